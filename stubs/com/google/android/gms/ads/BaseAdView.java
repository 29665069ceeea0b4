/** Stand-in for Google Mobile Ads' BaseAdView (com.google.android.gms.ads). */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/** A banner container; no ad is ever loaded into it, so it stays empty. */
public abstract class BaseAdView extends ViewGroup {
    protected BaseAdView(Context context) {
        super(context);
    }

    /** Drops any children. */
    public void destroy() {
        removeAllViews();
    }

    /** Nothing runs, so nothing to pause. */
    public void pause() {
    }

    /** Nothing to resume. */
    public void resume() {
    }

    /** It never holds an ad, so it takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}

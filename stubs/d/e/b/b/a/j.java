/** Stand-in for Google Mobile Ads' BaseAdView (com.google.android.gms.ads), under the short name the code uses. */
package d.e.b.b.a;

import android.content.Context;
import android.view.ViewGroup;

/** A banner container; no ad is ever loaded into it, so it stays empty. */
public abstract class j extends ViewGroup {
    protected j(Context context) {
        super(context);
    }

    /** destroy: drops any children. */
    public void a() {
        removeAllViews();
    }

    /** pause: nothing runs, so nothing to pause. */
    public void c() {
    }

    /** resume: nothing to resume. */
    public void d() {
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

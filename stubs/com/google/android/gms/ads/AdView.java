/** Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads). */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner view that never shows an ad. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}

/** Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead). */
package com.google.android.gms.ads.nativead;

/** A native ad; none is ever loaded. */
public abstract class NativeAd {
    /** Never called, so it declares nothing to implement. */
    public interface OnNativeAdLoadedListener {
    }
}

/** Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads). */
package com.google.android.gms.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import android.content.Context;

/** Loads native ads; none is ever served, so the native-ad listener is never called. */
public class AdLoader {

    /** Takes the ad unit and the listener for a loaded native ad. */
    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }

    /** Load: no ad is served, so nothing follows. */
    public void loadAd(AdRequest request) {
    }
}

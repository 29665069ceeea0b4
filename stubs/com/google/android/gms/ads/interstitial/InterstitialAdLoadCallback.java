/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (com.google.android.gms.ads.interstitial). */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;

/** Told how an interstitial load ended; every method does nothing unless overridden. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}

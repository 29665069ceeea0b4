/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (com.google.android.gms.ads.interstitial). */
package d.e.b.b.a.y;

import d.e.b.b.a.AdError;

/** Told how an interstitial load ended; every method does nothing unless overridden. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(a ad) {
    }

    public void onAdFailedToLoad(AdError error) {
    }
}

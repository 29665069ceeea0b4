package app.listeners.ads;

import d.e.b.b.a.y.InterstitialAdLoadCallback;

/**
 * Keeps a loaded interstitial in d.e.b.c.a.b, where the next command screen finds it.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(d.e.b.b.a.y.a ad) {
        d.e.b.c.a.b = ad;
    }
}

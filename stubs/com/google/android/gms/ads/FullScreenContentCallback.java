/** Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads). */
package com.google.android.gms.ads;

/** Told what happens to a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

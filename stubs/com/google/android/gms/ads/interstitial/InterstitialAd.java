/** Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial). */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial ad. No ad is ever served: a load always reports failure, so the stand-in never makes an
 * instance; one made by hand (a test) reports failed-to-show when shown. Callbacks come on the main looper.
 */
public class InterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    /** Posts onAdFailedToLoad(no fill) to the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdError error = new AdError(AdError.NO_FILL, "No ad: ads are not served in this build");
        MAIN.post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    /** Posts onAdFailedToShowFullScreenContent to the callback, if one is set. */
    public void show(Activity activity) {
        FullScreenContentCallback target = callback;
        if (target != null) {
            AdError error = new AdError(AdError.NO_FILL, "No ad to show: ads are not served in this build");
            MAIN.post(() -> target.onAdFailedToShowFullScreenContent(error));
        }
    }
}

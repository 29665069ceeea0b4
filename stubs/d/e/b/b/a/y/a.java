/** Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial), under the short name the code uses. */
package d.e.b.b.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.b.b.a.AdError;
import d.e.b.b.a.FullScreenContentCallback;
import d.e.b.b.a.e_2;

/**
 * An interstitial ad. No ad is ever served: a load always reports failure, so the stand-in never makes an
 * instance; one made by hand (a test) reports failed-to-show when shown. Callbacks come on the main looper.
 */
public class a {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback;

    /** Load: posts onAdFailedToLoad(no fill) to the main looper. */
    public static void a(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback loadCallback) {
        AdError error = new AdError(AdError.NO_FILL, "No ad: ads are not served in this build");
        MAIN.post(() -> loadCallback.onAdFailedToLoad(error));
    }

    /** setFullScreenContentCallback. */
    public void b(FullScreenContentCallback fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    /** Show: posts onAdFailedToShowFullScreenContent to the callback, if one is set. */
    public void d(Activity activity) {
        FullScreenContentCallback target = callback;
        if (target != null) {
            AdError error = new AdError(AdError.NO_FILL, "No ad to show: ads are not served in this build");
            MAIN.post(() -> target.onAdFailedToShowFullScreenContent(error));
        }
    }
}

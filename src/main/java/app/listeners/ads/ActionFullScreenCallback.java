package app.listeners.ads;

import app.listeners.callbacks.ActionCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Runs the action once the interstitial is closed or cannot be shown, and drops the used ad.
 */
public class ActionFullScreenCallback extends FullScreenContentCallback {
    public final ActionCallback action;

    public ActionFullScreenCallback(ActionCallback action) {
        this.action = action;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdHolder.interstitialAd = null;
        action.onAction();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdHolder.interstitialAd = null;
        action.onAction();
    }
}

package app.listeners.ads;

import app.listeners.callbacks.ActionCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

/**
 * Shows a loaded interstitial over the dashboard and runs the action once it is gone; when no ad
 * loads, runs the action at once.
 */
public class AdLoadListener extends InterstitialAdLoadCallback {
    public final ActionCallback action;
    public final DashboardActivity activity;

    public AdLoadListener(ActionCallback action, DashboardActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new ActionFullScreenCallback(action));
        ad.show(activity);
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        action.onAction();
    }
}

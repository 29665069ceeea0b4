package app.listeners.ads;

import app.listeners.callbacks.ActionCallback;

import d.e.b.b.a.AdError;
import d.e.b.b.a.y.InterstitialAdLoadCallback;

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
    public void onAdLoaded(d.e.b.b.a.y.a ad) {
        ad.b(new ActionFullScreenCallback(action));
        ad.d(activity);
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        action.onAction();
    }
}

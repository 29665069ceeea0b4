/*
 * Click handler that runs the shared DashboardEmptyAction for the dashboard. For users that
 * Mp3EditorApplication.isPremiumUser does not mark as premium, an interstitial ad load is placed
 * in front of it.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.ads.AdLoadListener;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;

public final class DashboardClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity customDashboardActivity) {
        this.activity = customDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboard = this.activity;
        DashboardEmptyAction action = DashboardEmptyAction.instance;
        // Without the ad-free state an ad is loaded first; its listener then runs the action
        if (!Mp3EditorApplication.isPremiumUser(dashboard)) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // AdLoadListener gets both the action and the dashboard, so running the action after
            // the ad is left to that listener; this method returns before loading finishes.
            InterstitialAd.load(dashboard, "=", requestBuilder.build(), new AdLoadListener(action, dashboard));
        } else {
            action.onAction();
        }
    }
}

/*
 * Click handler that hands each tap to AppUtils.handleDashboardClick with the dashboard activity
 * given at construction, and keeps no other state of its own.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

public final class DashboardActionListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public DashboardActionListener(DashboardActivity customDashboardActivity) {
        this.activity = customDashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.handleDashboardClick(this.activity);
    }
}

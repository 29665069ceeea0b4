/*
 * Opens the app settings screen from the dashboard after counting the tap.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.listeners.utils.SplitCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AppSettingActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

public final class OpenSettingsListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public OpenSettingsListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        // The shared SplitCounter is bumped before the settings screen starts, so every tap is
        // counted even if the launch then fails.
        SplitCounter.increment();
        dashboardActivity.startActivity(new Intent(dashboardActivity, AppSettingActivity.class));
    }
}

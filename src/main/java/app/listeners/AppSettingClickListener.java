/*
 * Click handler that hands every tap on its view to AppUtils.handleSettingsClick with the settings
 * activity it was built with.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AppSettingActivity;

public final class AppSettingClickListener implements View.OnClickListener {
    /**
     * Kept only so it can be passed to the shared settings handler.
     */
    public final AppSettingActivity activity;

    public AppSettingClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.handleSettingsClick(activity);
    }
}

/*
 * Click listener on the settings screen that passes its AppSettingActivity to
 * AppUtils.openSettings; it keeps no other state and does nothing else.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AppSettingActivity;

public final class SettingsActionListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public SettingsActionListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingActivity activity = this.activity;
        AppUtils.openSettings(activity);
    }
}

/*
 * Closes the settings activity on click by calling finish directly, which ends it without running
 * any onBackPressed logic it may have.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AppSettingActivity;

public final class CloseActivityClickListener  implements View.OnClickListener {
    public final  AppSettingActivity activity;

    public CloseActivityClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

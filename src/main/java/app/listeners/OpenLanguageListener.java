/*
 * Click listener on the settings screen that opens LanguageActivity with an explicit Intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AppSettingActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.LanguageActivity;

public final class OpenLanguageListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public OpenLanguageListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSettingActivity activity = this.activity;
        // The settings activity is not finished here, so going back from the language screen
        // returns to it.
        activity.startActivity(new Intent(activity, LanguageActivity.class));
    }
}

/*
 * Click handler that routes a tap to the bitrate activity's onBackPressed, so the view acts like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;

public final class BitrateBackClickListener implements View.OnClickListener {

    public final AudioBitrateActivity activity;

    public BitrateBackClickListener(AudioBitrateActivity customAudioBitrateActivity) {
        this.activity = customAudioBitrateActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

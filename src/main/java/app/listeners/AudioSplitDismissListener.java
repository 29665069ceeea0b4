/*
 * Dismiss listener that treats any closing of its dialog, by whatever button or call, as a back
 * press on the split activity.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

public final class AudioSplitDismissListener implements DialogInterface.OnDismissListener {
    public final AudioSplitActivity activity;

    public AudioSplitDismissListener(AudioSplitActivity customAudioSplitActivity) {
        this.activity = customAudioSplitActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.onBackPressed();
    }
}

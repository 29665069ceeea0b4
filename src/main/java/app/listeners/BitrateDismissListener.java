/*
 * Treats dismissal of the bitrate dialog, however it happens, as a back press on the bitrate
 * screen.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;

public final class BitrateDismissListener implements DialogInterface.OnDismissListener {
    public final AudioBitrateActivity activity;

    public BitrateDismissListener(AudioBitrateActivity audioBitrateActivity) {
        this.activity = audioBitrateActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs the screen's own back handling rather than just closing the dialog.
        this.activity.onBackPressed();
    }
}

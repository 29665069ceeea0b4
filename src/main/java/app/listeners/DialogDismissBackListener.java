/*
 * Turns the dismissal of a dialog into a back press on the video-to-audio activity, so closing the
 * dialog in any way leaves that screen just as the back key would.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class DialogDismissBackListener implements DialogInterface.OnDismissListener {
    private final VideoToAudioActivity activity;

    public DialogDismissBackListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.onBackPressed();
    }
}

/*
 * Dialog button listener for the plain song preview screen.
 */
package app.listeners;

import android.content.DialogInterface;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Dialog button that applies the previewed song through AppUtils.setAsRingtone with type 1.
 */
public final class SongPreviewDialogListener implements DialogInterface.OnClickListener {
    public final SongPreviewActivity activity;

    public SongPreviewDialogListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        SongPreviewActivity activity = this.activity;
        // The dialog is dismissed before setAsRingtone runs. activity.song is read at click time,
        // so it is the song shown then, not the one shown when the listener was built.
        dialog.dismiss();
        AppUtils.setAsRingtone(activity, activity.song, 1);
    }
}

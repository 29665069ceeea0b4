package app.listeners;

import android.content.DialogInterface;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Dialog button that applies the previewed song through AppUtils.setAsRingtone with type 2, unlike the
 * type 1 of the non-pro screen.
 */
public final class ProSongPreviewDialogListener implements DialogInterface.OnClickListener {
    public final SongPreviewProActivity activity;

    public ProSongPreviewDialogListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        SongPreviewProActivity activity = this.activity;
        // The dialog is closed before setAs runs.
        dialog.dismiss();
        AppUtils.setAsRingtone(activity, activity.song, 2);
    }
}

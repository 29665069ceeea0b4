/*
 * On the dialog's confirm button, closes the dialog and passes the activity's current song to
 * AppUtils.setAsRingtone with argument 2.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

import app.listeners.utils.AppUtils;

public final class RingtoneDialogClickListener implements DialogInterface.OnClickListener {
    public final SongPreviewActivity activity;

    public RingtoneDialogClickListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SongPreviewActivity activity1 = this.activity;
        // Closing first means the dialog is already gone while the setting is applied.
        dialogInterface.dismiss();
        AppUtils.setAsRingtone(activity1, activity1.song, 2);
    }
}

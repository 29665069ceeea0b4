/*
 * Yes-button handler for a set-as confirmation dialog: it dismisses the dialog, then passes the
 * previewed song to AppUtils.setAsRingtone with type code 2, and that method decides what the code
 * selects.
 */
package app.listeners;

import android.content.DialogInterface;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Listener handle Set Ringtone confirm operation of the file
 */
public final class SetRingtoneConfirmListener implements DialogInterface.OnClickListener {
    private final SongPreviewProActivity activity;

    public SetRingtoneConfirmListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        AppUtils.setAsRingtone(activity, activity.song, 2);
    }
}

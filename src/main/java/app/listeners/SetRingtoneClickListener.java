/*
 * Dialog button handler for the pro preview screen. It closes the dialog and then calls
 * AppUtils.setAsRingtone on the activity's current song, passing the value 1.
 */
package app.listeners;

import android.content.DialogInterface;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class SetRingtoneClickListener implements DialogInterface.OnClickListener {
    public final SongPreviewProActivity activity;

    public SetRingtoneClickListener(SongPreviewProActivity customSongPreviewActivity) {
        this.activity = customSongPreviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        AppUtils.setAsRingtone(this.activity, this.activity.song, 1);
    }
}

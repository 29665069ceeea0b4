/*
 * Dialog option handler on the song preview screen. It closes the dialog first, then asks
 * AppUtils.setAsRingtone to apply the screen's current song with type 1, where
 * SongPreviewOption2Listener passes 2.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

import app.listeners.utils.AppUtils;

public final class SongPreviewOption1Listener implements DialogInterface.OnClickListener {
    public final SongPreviewActivity previewActivity;

    public SongPreviewOption1Listener(SongPreviewActivity songPreviewActivity) {
        this.previewActivity = songPreviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SongPreviewActivity songPreviewActivity = this.previewActivity;
        dialogInterface.dismiss();
        AppUtils.setAsRingtone(songPreviewActivity, songPreviewActivity.song, 1);
    }
}

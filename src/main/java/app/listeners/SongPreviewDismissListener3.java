/*
 * A shared dialog button listener for the song preview screen; it reads SongPreviewActivity.state
 * into a local and then only dismisses the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewDismissListener3 implements DialogInterface.OnClickListener {
    public static final SongPreviewDismissListener3 instance = new SongPreviewDismissListener3();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SongPreviewActivity.state;
        dialogInterface.dismiss();
    }
}

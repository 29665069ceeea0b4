/*
 * Stateless dialog button handler, shared through a single static instance, that only dismisses
 * the dialog it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewDismissListener2 implements DialogInterface.OnClickListener {

    public final static SongPreviewDismissListener2 instance = new SongPreviewDismissListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int code = SongPreviewActivity.state;
        dialogInterface.dismiss();
    }
}

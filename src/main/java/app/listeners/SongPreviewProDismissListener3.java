/*
 * Stateless dialog button handler, shared through a single static instance, that does nothing but
 * dismiss the dialog it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class SongPreviewProDismissListener3 implements DialogInterface.OnClickListener {

    public final static SongPreviewProDismissListener3 instance = new SongPreviewProDismissListener3();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int code = SongPreviewProActivity.state;
        dialogInterface.dismiss();
    }
}

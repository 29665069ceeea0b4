/*
 * Stateless DialogInterface button listener exposed as one shared instance; clicking any button it
 * is attached to dismisses the dialog passed to onClick, whichever button it was.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        int requestCode = SongPreviewProActivity.state;
        dialog.dismiss();
    }
}

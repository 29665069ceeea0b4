/*
 * Shared stateless button handler for song preview dialogs: whichever button it is set on, and
 * whatever the which value, it only dismisses the dialog that was clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewDismissListener  implements DialogInterface.OnClickListener {
    public static final SongPreviewDismissListener instance = new SongPreviewDismissListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int res = SongPreviewActivity.state;
        dialog.dismiss();
    }
}

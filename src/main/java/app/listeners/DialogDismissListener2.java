/*
 * Stateless dialog-button handler kept as one shared instance: whatever button it is set on, and
 * whatever the which value, it only dismisses the dialog that was clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class DialogDismissListener2  implements DialogInterface.OnClickListener  {
    public static final  DialogDismissListener2 instance = new DialogDismissListener2();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int res = SongPreviewProActivity.state;
        dialog.dismiss();
    }
}

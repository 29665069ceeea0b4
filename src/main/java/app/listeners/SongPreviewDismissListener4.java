/*
 * Dialog button handler that only dismisses the dialog; one shared instance serves every use.
 */
package app.listeners;

import android.content.DialogInterface;

public final class SongPreviewDismissListener4 implements DialogInterface.OnClickListener {
    /**
     * It has no state, so one instance can be shared by any number of dialogs.
     */
    public static final SongPreviewDismissListener4 INSTANCE = new SongPreviewDismissListener4();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

/*
 * Stateless dialog button handler that dismisses the dialog whichever button was pressed; INSTANCE
 * is the shared copy.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {

    public static final DismissDialogClickListener2 INSTANCE = new DismissDialogClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

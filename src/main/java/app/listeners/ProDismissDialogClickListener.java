/*
 * Stateless dialog button handler that dismisses the dialog for any button pressed; INSTANCE is
 * its shared copy.
 */
package app.listeners;

import android.content.DialogInterface;

public final class ProDismissDialogClickListener implements DialogInterface.OnClickListener {

    public static final ProDismissDialogClickListener INSTANCE = new ProDismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

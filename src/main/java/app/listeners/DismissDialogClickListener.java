/*
 * Closes the dialog it was built with whenever the attached view is clicked, which suits cancel
 * buttons placed inside custom dialog layouts.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Listener handle dismiss button click on Dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        dialog.dismiss();
    }

}

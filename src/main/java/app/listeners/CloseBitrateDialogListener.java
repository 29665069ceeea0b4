/*
 * Click handler that only dismisses the dialog given to its constructor; the clicked view is
 * ignored.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseBitrateDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseBitrateDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}

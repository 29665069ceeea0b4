/*
 * Click listener built around one dialog; each click dismisses that dialog and nothing else, as
 * the storage chooser's cancel row uses it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        Dialog dialog = this.dialog;
        int requestCode = SoundPickerActivity.REQUEST_CODE;
        dialog.dismiss();
    }
}

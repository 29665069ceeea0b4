/*
 * Dismisses the dialog it was built with when the bound view is clicked. The dialog is fixed at
 * construction, so each dialog needs its own instance.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class DialogDismissClickListener  implements View.OnClickListener {
    public final  Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int res = VideoToAudioActivity.state;
        dialog.dismiss();
    }
}

/*
 * Click listener bound to one dialog at construction; each click dismisses that dialog and has no
 * other effect.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public class DialogDismissListener implements View.OnClickListener {
    /**
     * Final, so a given listener always targets the same dialog.
     */
    public final Dialog dialog;

    public DialogDismissListener(SongSelector selector, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

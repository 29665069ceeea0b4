/*
 * Click handler for the volume screen that dismisses the dialog it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioVolumeActivity;

public class DialogCloseListener implements View.OnClickListener{
    /**
     * The only state kept; it is set once in the constructor.
     */
    public final Dialog dialog;
    public DialogCloseListener(AudioVolumeActivity audioVolumeActivity, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Closes the given dialog on click; the constructor accepts a PreviewMixing argument but does not
 * keep it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

public class PreviewDismissClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public PreviewDismissClickListener(PreviewMixing previewMixing, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

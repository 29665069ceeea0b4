/*
 * When the dialog this is attached to is cancelled, e.g. by the back key, sets the trimmer's
 * isActive to false and isLoaded to true.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class TrimCancelListener implements DialogInterface.OnCancelListener {
    public final Mp3Trimmer trimmer;

    public TrimCancelListener(Mp3Trimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Mp3Trimmer trimmer = this.trimmer;
        trimmer.isActive = false;
        trimmer.isLoaded = true;
    }
}

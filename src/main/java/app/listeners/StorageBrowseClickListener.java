/*
 * Closes the given dialog and opens the sound picker's folder browser at the external storage
 * root, the same steps as SoundPickerBrowseClickListener.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

/**
 * Listener to pick the source file from storage.
 */

public final class StorageBrowseClickListener implements View.OnClickListener {
    private final SoundPickerActivity activity;
    private final Dialog dialog;

    public StorageBrowseClickListener(SoundPickerActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing comes first, so the dialog is already gone when openFolder runs.
        this.dialog.dismiss();
        activity.openFolder(Environment.getExternalStorageDirectory());
    }
}

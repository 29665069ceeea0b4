/*
 * Handles a tap on one entry of a folder list dialog by closing the dialog and opening the
 * matching File in the SoundPickerActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.File;

public final class FilePickClickListener implements View.OnClickListener {
    public final SoundPickerActivity activity;
    public final Dialog dialog;
    public final File[] files;
    /**
     * Position of the tapped entry in files; it must lie within the array's bounds, since it is
     * used as a direct index when the click happens.
     */
    public final int index;

    public FilePickClickListener(SoundPickerActivity activity1, Dialog dialog1, File[] navigations, int index1) {
        this.activity = activity1;
        this.dialog = dialog1;
        this.files = navigations;
        this.index = index1;
    }

    @Override
    public final void onClick(View view) {
        SoundPickerActivity activity1 = this.activity;
        Dialog dialog1 = this.dialog;
        File[] navigations = this.files;
        int index1 = this.index;
        // The dialog is dismissed before openFolder runs, so it is closed even if selection fails.
        dialog1.dismiss();
        activity1.openFolder(navigations[index1]);
    }
}

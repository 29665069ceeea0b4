/*
 * Sort option in the Mp3Mixer sort dialog: a click closes the dialog, then asks the activity to
 * re-sort its songs with the label and container given at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;

public final class SortByDateModifiedListener implements View.OnClickListener {
    public final Mp3Mixer activity;
    public final Dialog dialog;
    public final TextView label;
    public final LinearLayout container;

    public SortByDateModifiedListener(Mp3Mixer activity, Dialog dialog, TextView label, LinearLayout container) {
        this.activity = activity;
        this.dialog = dialog;
        this.label = label;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer activity = this.activity;
        Dialog dialog = this.dialog;
        TextView label = this.label;
        LinearLayout container = this.container;
        // Dismissing first means the dialog is already gone when the list is rebuilt.
        dialog.dismiss();
        // date_modified DESC puts the most recently changed files first.
        activity.sortSongs(label, container, "date_modified DESC");
    }
}

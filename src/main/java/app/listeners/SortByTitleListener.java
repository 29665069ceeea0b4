/*
 * Sort option in the video chooser's sort dialog: a click closes the dialog, then asks
 * ChooseVideoActivity to re-sort by title, passing its stored label and container.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

public final class SortByTitleListener implements View.OnClickListener {
    public final ChooseVideoActivity activity;
    public final Dialog dialog;
    public final TextView label;
    public final LinearLayout container;

    public SortByTitleListener(ChooseVideoActivity activity, Dialog dialog, TextView label, LinearLayout container) {
        this.activity = activity;
        this.dialog = dialog;
        this.label = label;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        ChooseVideoActivity activity = this.activity;
        Dialog dialog = this.dialog;
        TextView label = this.label;
        LinearLayout container = this.container;
        dialog.dismiss();
        // A bare column name sorts ascending in SQL, so titles run from A to Z.
        activity.sortVideos(label, container, "title");
    }
}

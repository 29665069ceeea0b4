/*
 * Sort option in the video chooser's sort dialog: a click closes the dialog, then asks
 * ChooseVideoActivity to re-sort, passing the label and container it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

public final class SortByDateAddedListener implements View.OnClickListener {
    public final ChooseVideoActivity activity;
    public final Dialog dialog;
    public final TextView label;
    public final LinearLayout container;

    public SortByDateAddedListener(ChooseVideoActivity activity, Dialog dialog, TextView label, LinearLayout container) {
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
        // The order string is an SQL ORDER BY clause on the MediaStore date_added column,
        // descending, so the most recently added videos come first.
        activity.sortVideos(label, container, "date_added DESC");
    }
}

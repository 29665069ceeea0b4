/*
 * Sorts the video list newest first when the by-date option is tapped in the sort dialog, closing
 * the dialog before calling the activity's sortVideos.
 */
package app.listeners;

import android.app.Dialog;
import android.provider.MediaStore.Video;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

public final class SortByDateClickListener implements View.OnClickListener {
    public final ChooseVideoActivity activity;
    public final Dialog dialog;
    public final TextView sortView;
    public final LinearLayout container;

    public SortByDateClickListener(ChooseVideoActivity activity1, Dialog dialog1, TextView sortView1, LinearLayout container1) {
        this.activity = activity1;
        this.dialog = dialog1;
        this.sortView = sortView1;
        this.container = container1;
    }

    @Override
    public final void onClick(View view) {
        ChooseVideoActivity activity1 = this.activity;
        Dialog dialog = this.dialog;
        TextView sortView = this.sortView;
        LinearLayout container = this.container;
        dialog.dismiss();
        // The sort order is a MediaStore ORDER BY string, DATE_MODIFIED with DESC, so the most
        // recently modified videos come first; sortView and container are passed through
        // unchanged.
        activity1.sortVideos(sortView, container, Video.Media.DATE_MODIFIED + " DESC");
    }
}

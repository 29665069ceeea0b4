/*
 * Handles the duration choice in the video list's sort dialog: it closes the dialog, then asks the
 * video chooser activity to re-sort, passing on the text view and layout it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

/**
 * Listener to sort the videos by duration.
 */

public final class DurationSortClickListener implements View.OnClickListener{
    private final ChooseVideoActivity activity;
    private final Dialog dialog;
    private final TextView textView;
    private final LinearLayout layout;
    public DurationSortClickListener(ChooseVideoActivity activity, Dialog dialog, TextView textView, LinearLayout layout) {
        this.activity = activity;
        this.dialog = dialog;
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        ChooseVideoActivity activity=this.activity;
        final Dialog dialog=this.dialog;
        final TextView textView=this.textView;
        final LinearLayout layout=this.layout;
        dialog.dismiss();
        // The ordering string is the MediaStore duration column followed by " DESC", so the
        // longest items come first; sortVideos receives the string as given.
        activity.sortVideos(textView,layout, MediaStore.Audio.Media.DURATION+ " DESC");
    }
}

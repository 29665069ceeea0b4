/*
 * Click handler for a sort option in the mixer's song list: it closes the sort dialog and asks the
 * mixer to re-sort by date added, newest first.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;

public final class DateSortListener implements View.OnClickListener {
    public final Mp3Mixer mp3Mixer;

    public final Dialog dialog;

    public final TextView textView;

    public final LinearLayout linearLayout;

    public DateSortListener(Mp3Mixer mp3Mixer, Dialog dialog, TextView textView, LinearLayout linearLayout) {
        this.mp3Mixer = mp3Mixer;
        this.dialog = dialog;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer mp3Mixer = this.mp3Mixer;
        Dialog dialog = this.dialog;
        TextView textView = this.textView;
        LinearLayout linearLayout = this.linearLayout;
        // The dialog is dismissed before sorting, so it closes even if sortSongs throws.
        dialog.dismiss();
        // The text view and layout pass through unchanged; the order string is in SQL ORDER BY
        // form, naming the MediaStore date_added column.
        mp3Mixer.sortSongs(textView, linearLayout, "date_added DESC");
    }
}

/*
 * Click handler for the year sort option in the song selector: it closes the sort dialog, then
 * asks the selector to re-sort its list by year, latest first.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class YearSortListener implements View.OnClickListener {
    public final SongSelector songSelector;

    public final Dialog dialog;

    public final TextView textView;

    public final LinearLayout linearLayout;

    public YearSortListener(SongSelector songSelector, Dialog dialog, TextView textView, LinearLayout linearLayout) {
        this.songSelector = songSelector;
        this.dialog = dialog;
        this.textView = textView;
        this.linearLayout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        SongSelector songSelector = this.songSelector;
        Dialog dialog = this.dialog;
        TextView textView = this.textView;
        LinearLayout linearLayout = this.linearLayout;
        // Dismissal comes first, so the dialog closes even if sorting fails.
        dialog.dismiss();
        // The text view and layout pass through unchanged; the order string follows SQL ORDER BY
        // syntax.
        songSelector.sortSongs(textView, linearLayout, "year DESC");
    }
}

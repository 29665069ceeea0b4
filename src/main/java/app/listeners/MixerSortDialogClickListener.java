/*
 * Opens a dialog at the bottom of the screen listing sort choices for the mixer's songs. The
 * choice stored in mp3Mixer.sortPreferences gets a checked radio icon, and each row gets its own
 * listener class. Those listeners receive the activity, the dialog, their own row and the
 * enclosing layout, so applying a choice is left to them. A new dialog is built on every click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class MixerSortDialogClickListener implements View.OnClickListener {

    public final Mp3Mixer mp3Mixer;

    public MixerSortDialogClickListener(Mp3Mixer mp3Mixer) {
        this.mp3Mixer = mp3Mixer;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer mp3Mixer = this.mp3Mixer;
        // Uses the Mp3EditorDialog style; its window is pinned to the bottom and stretched to full
        // width, with a height that fits the content.
        Dialog dialog = new Dialog(mp3Mixer, R.style.Mp3EditorDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(R.layout.sortby_action_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Views are looked up in the dialog's own layout, so sortby_action_dialog must contain
        // each of these ids, or the calls below fail on null.
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.SortByLayout);
        TextView azTextView = (TextView) dialog.findViewById(R.id.AZTextView);
        TextView zaTextView = (TextView) dialog.findViewById(R.id.ZATextView);
        TextView artistTextView = (TextView) dialog.findViewById(R.id.ArtistTextView);
        TextView albumTextView = (TextView) dialog.findViewById(R.id.AlbumTextView);
        TextView yearTextView = (TextView) dialog.findViewById(R.id.YearTextView);
        TextView dateAddedTextView = (TextView) dialog.findViewById(R.id.DateAddedTextView);
        TextView dateModifiedTextView = (TextView) dialog.findViewById(R.id.DateModifiedTextView);
        // Stored values map to rows: "title_key" to A-Z, "title_key DESC" to Z-A, then "artist",
        // "album", "year DESC", "date_added DESC" and "date_modified DESC". A value matching none
        // of these leaves every row unmarked. Only the chosen row's icon is set; the others keep
        // whatever icon the layout gives them.
        if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("title_key")) {
            azTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("title_key DESC")) {
            zaTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("artist")) {
            artistTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("album")) {
            albumTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("year DESC")) {
            yearTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("date_added DESC")) {
            dateAddedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("date_modified DESC")) {
            dateModifiedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        }
        // Every row listener gets the same dialog and LinearLayout instance together with its own
        // row.
        azTextView.setOnClickListener(new MixerTitleClickListener(mp3Mixer, dialog, azTextView, linearLayout));
        zaTextView.setOnClickListener(new MixerTitleSortListener(mp3Mixer, dialog, zaTextView, linearLayout));
        artistTextView.setOnClickListener(new ArtistFilterClickListener(mp3Mixer, dialog, artistTextView, linearLayout));
        albumTextView.setOnClickListener(new MixerAlbumSortListener(mp3Mixer, dialog, albumTextView, linearLayout));
        yearTextView.setOnClickListener(new Mp3MixerSortByYearListener(mp3Mixer, dialog, yearTextView, linearLayout));
        dateAddedTextView.setOnClickListener(new DateSortListener(mp3Mixer, dialog, dateAddedTextView, linearLayout));
        dateModifiedTextView.setOnClickListener(new SortByDateModifiedListener(mp3Mixer, dialog, dateModifiedTextView, linearLayout));
        // show() comes last, after the marks and listeners are in place, so the dialog first
        // appears fully set up.
        dialog.show();
    }
}

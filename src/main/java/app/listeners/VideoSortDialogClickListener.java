/*
 * Opens the sort dialog for the video chooser, reusing the song sort layout: the artist row is
 * relabelled as duration, and the album and year rows are hidden. The order stored through
 * getVideoSortOrder gets a checked radio icon on its row, and five rows get listeners that receive
 * the activity, dialog, row and layout. A new dialog is built on every click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class VideoSortDialogClickListener implements View.OnClickListener {

    public final ChooseVideoActivity chooseVideoActivity;

    public VideoSortDialogClickListener(ChooseVideoActivity chooseVideoActivity) {
        this.chooseVideoActivity = chooseVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        ChooseVideoActivity chooseVideoActivity = this.chooseVideoActivity;
        Dialog dialog = new Dialog(chooseVideoActivity, R.style.Mp3EditorDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Uses the same layout as the mixer's sort dialog, so the ids below are shared with it.
        dialog.setContentView(R.layout.sortby_action_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.SortByLayout);
        TextView azTextView = (TextView) dialog.findViewById(R.id.AZTextView);
        TextView zaTextView = (TextView) dialog.findViewById(R.id.ZATextView);
        TextView artistTextView = (TextView) dialog.findViewById(R.id.ArtistTextView);
        TextView albumTextView = (TextView) dialog.findViewById(R.id.AlbumTextView);
        TextView yearTextView = (TextView) dialog.findViewById(R.id.YearTextView);
        TextView dateAddedTextView = (TextView) dialog.findViewById(R.id.DateAddedTextView);
        TextView dateModifiedTextView = (TextView) dialog.findViewById(R.id.DateModifiedTextView);
        // The artist row stands in for duration, so "duration DESC" marks it and
        // DurationSortClickListener handles its clicks.
        artistTextView.setText(chooseVideoActivity.getResources().getString(R.string.duration));
        // These rows take no space and get no listener below.
        albumTextView.setVisibility(View.GONE);
        yearTextView.setVisibility(View.GONE);
        // The video keys differ from the song ones: "title" and "title DESC" replace "title_key",
        // and "duration DESC" is added alongside the two date orders. A value matching none of
        // these leaves every row unmarked.
        if (chooseVideoActivity.sortPreferences.getVideoSortOrder().contentEquals("title")) {
            azTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (chooseVideoActivity.sortPreferences.getVideoSortOrder().contentEquals("title DESC")) {
            zaTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (chooseVideoActivity.sortPreferences.getVideoSortOrder().contentEquals("duration DESC")) {
            artistTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (chooseVideoActivity.sortPreferences.getVideoSortOrder().contentEquals("date_added DESC")) {
            dateAddedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (chooseVideoActivity.sortPreferences.getVideoSortOrder().contentEquals("date_modified DESC")) {
            dateModifiedTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        }
        // Each listener gets the same dialog and LinearLayout as the others, along with its own
        // row.
        azTextView.setOnClickListener(new SortByTitleListener(chooseVideoActivity, dialog, azTextView, linearLayout));
        zaTextView.setOnClickListener(new TitleSortClickListener(chooseVideoActivity, dialog, zaTextView, linearLayout));
        artistTextView.setOnClickListener(new DurationSortClickListener(chooseVideoActivity, dialog, artistTextView, linearLayout));
        dateAddedTextView.setOnClickListener(new SortByDateAddedListener(chooseVideoActivity, dialog, dateAddedTextView, linearLayout));
        dateModifiedTextView.setOnClickListener(new SortByDateClickListener(chooseVideoActivity, dialog, dateModifiedTextView, linearLayout));
        // show() runs only after the relabelling, hiding, marks and listeners are done, so the
        // dialog first appears fully set up.
        dialog.show();
    }
}

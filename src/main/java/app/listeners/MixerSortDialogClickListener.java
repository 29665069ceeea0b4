package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

/**
 * Opens the bottom sort dialog for the mixer's song list. It marks the current order and gives
 * each option its own listener.
 */
public final class MixerSortDialogClickListener implements View.OnClickListener {

    public final Mp3Mixer mp3Mixer;

    public MixerSortDialogClickListener(Mp3Mixer mp3Mixer) {
        this.mp3Mixer = mp3Mixer;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer mp3Mixer = this.mp3Mixer;
        Dialog dialog = new Dialog(mp3Mixer, R.style.Mp3EditorDialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setContentView(R.layout.sortby_action_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.SortByLayout);
        TextView textView = (TextView) dialog.findViewById(R.id.AZTextView);
        TextView textView2 = (TextView) dialog.findViewById(R.id.ZATextView);
        TextView textView3 = (TextView) dialog.findViewById(R.id.ArtistTextView);
        TextView textView4 = (TextView) dialog.findViewById(R.id.AlbumTextView);
        TextView textView5 = (TextView) dialog.findViewById(R.id.YearTextView);
        TextView textView6 = (TextView) dialog.findViewById(R.id.DateAddedTextView);
        TextView textView7 = (TextView) dialog.findViewById(R.id.DateModifiedTextView);
        // Only these seven exact strings mark an option as checked. Any other stored order leaves
        // every option unchecked. Comparison is case-sensitive, so "title_key desc" matches
        // nothing.
        if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("title_key")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("title_key DESC")) {
            textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("artist")) {
            textView3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("album")) {
            textView4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("year DESC")) {
            textView5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("date_added DESC")) {
            textView6.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        } else if (mp3Mixer.sortPreferences.getSortOrder().contentEquals("date_modified DESC")) {
            textView7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
        }
        // A new set of listeners is made each time the dialog opens. Each gets the mixer, this
        // dialog, its own row and the shared layout.
        textView.setOnClickListener(new MixerTitleClickListener(mp3Mixer, dialog, textView, linearLayout));
        textView2.setOnClickListener(new MixerTitleSortListener(mp3Mixer, dialog, textView2, linearLayout));
        textView3.setOnClickListener(new ArtistFilterClickListener(mp3Mixer, dialog, textView3, linearLayout));
        textView4.setOnClickListener(new MixerAlbumSortListener(mp3Mixer, dialog, textView4, linearLayout));
        textView5.setOnClickListener(new Mp3MixerSortByYearListener(mp3Mixer, dialog, textView5, linearLayout));
        textView6.setOnClickListener(new DateSortListener(mp3Mixer, dialog, textView6, linearLayout));
        textView7.setOnClickListener(new SortByDateModifiedListener(mp3Mixer, dialog, textView7, linearLayout));
        dialog.show();
    }
}

/*
 * Sort option in the mixer's sort dialog: a tap closes the dialog and calls Mp3Mixer.sortSongs
 * with the label, the layout and the sort string title_key DESC.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;

public final class MixerTitleSortListener implements View.OnClickListener {

    public final Mp3Mixer mixer;
    public final TextView label;
    public final Dialog dialog;
    public final LinearLayout layout;

    public MixerTitleSortListener(Mp3Mixer mp3Mixer, Dialog dialog, TextView textView, LinearLayout linearLayout){
        this.mixer = mp3Mixer;
        this.dialog = dialog;
        this.label = textView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The sort string is handed over unchanged; only sortSongs gives it meaning, and the
        // dialog is closed before it runs.
        this.mixer.sortSongs(this.label, this.layout, "title_key DESC");
    }
}

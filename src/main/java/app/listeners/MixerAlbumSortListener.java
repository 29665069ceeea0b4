/*
 * Sort option in the mixer's sort dialog: a tap closes the dialog and asks Mp3Mixer.sortSongs to
 * reorder by album, passing the label and layout given at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;

public final class MixerAlbumSortListener implements View.OnClickListener {

    public final Mp3Mixer mixer;
    public final TextView label;
    public final Dialog dialog;
    public final LinearLayout layout;

    public MixerAlbumSortListener(Mp3Mixer mp3Mixer, Dialog dialog, TextView textView, LinearLayout linearLayout){
        this.mixer = mp3Mixer;
        this.dialog = dialog;
        this.label = textView;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before sorting, so it is already closed even if sortSongs
        // throws.
        this.dialog.dismiss();
        this.mixer.sortSongs(this.label, this.layout, "album");
    }
}

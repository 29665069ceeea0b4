/*
 * Handles a click in a sort dialog by closing the dialog and asking the mixer to sort its songs by
 * the "artist" key. The mixer, dialog, title view and container are fixed when the listener is
 * built, and each click reads them again.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;

public final class ArtistFilterClickListener  implements View.OnClickListener {
    public final Mp3Mixer mixer;
    
    public final Dialog dialog;
    public final TextView titleView;
    public final LinearLayout container;

    public ArtistFilterClickListener(Mp3Mixer mixer, Dialog dialog, TextView titleView, LinearLayout container) {
        this.mixer = mixer;
        this.dialog = dialog;
        this.titleView = titleView;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer mixer = this.mixer;
        // This key is the only difference from MixerTitleClickListener, which passes "title_key"
        // to the same sortSongs call.
        String key = "artist";
        Dialog dialog = this.dialog;
        TextView titleView = this.titleView;
        LinearLayout container = this.container;
        // Dismissed before sortSongs runs, so the dialog is already gone while the title view and
        // container are updated.
        dialog.dismiss();
        mixer.sortSongs(titleView, container, key);
    }
}

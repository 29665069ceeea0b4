/*
 * Sort option in the mixer's sort dialog. A click closes the dialog first and then calls the
 * mixer's sortSongs with the order string "year DESC", together with the label and list layout
 * passed in when the listener was created.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;

public final class Mp3MixerSortByYearListener implements View.OnClickListener {
    public final Mp3Mixer mixer;
    public final Dialog dialog;
    public final TextView sortLabel;
    public final LinearLayout listLayout;

    public Mp3MixerSortByYearListener(Mp3Mixer mp3Mixer, Dialog dialog, TextView textView, LinearLayout linearLayout) {
        this.mixer = mp3Mixer;
        this.dialog = dialog;
        this.sortLabel = textView;
        this.listLayout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer mp3Mixer = this.mixer;
        Dialog dialog = this.dialog;
        TextView textView = this.sortLabel;
        LinearLayout linearLayout = this.listLayout;
        dialog.dismiss();
        mp3Mixer.sortSongs(textView, linearLayout, "year DESC");
    }
}

/*
 * Clears the first song slot of the mixer. When that slot's list has an entry, the song with the
 * same id is dropped from selectedSongs, the list is emptied and the name label is set to blank
 * text.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class Mp3MixerClearListener implements View.OnClickListener {
    public final Mp3Mixer mixer;

    public Mp3MixerClearListener(Mp3Mixer mp3Mixer) {
        this.mixer = mp3Mixer;
    }

    @Override
    public final void onClick(View view) {
        Mp3Mixer mp3Mixer = this.mixer;
        // An empty slot makes the click do nothing; only the slot's first entry is compared
        // against selectedSongs.
        if (mp3Mixer.firstSongList.size() != 0) {
            for (int i = 0; i < mp3Mixer.selectedSongs.size(); i++) {
                if (mp3Mixer.firstSongList.get(0).id == mp3Mixer.selectedSongs.get(i).id) {
                    mp3Mixer.selectedSongs.remove(i);
                }
            }
            ArrayList<SongModel> arrayList = mp3Mixer.firstSongList;
            if (arrayList != null) {
                arrayList.clear();
            }
            mp3Mixer.firstSongName.setText("");
        }
    }
}

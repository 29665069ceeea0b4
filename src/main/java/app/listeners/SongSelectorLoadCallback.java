/*
 * On load, reads the song list through SongModelFactory, with the selector as context, and passes
 * the resulting list straight to the selector for display.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import app.listeners.data.SongModelFactory;
import app.listeners.callbacks.LoadCallback;

import java.util.ArrayList;

public final class SongSelectorLoadCallback implements LoadCallback {
    public final SongSelector.SongListHandler handler;

    public SongSelectorLoadCallback(SongSelector.SongListHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onLoad() {
        SongSelector songSelector = this.handler.selector;
        // Runs on whichever thread calls onLoad; no thread switch is made here.
        ArrayList<SongModel> songs = SongModelFactory.loadSongs(songSelector);
        songSelector.showSongs(songs);
    }
}

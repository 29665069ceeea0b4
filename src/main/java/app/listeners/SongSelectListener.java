/*
 * Turns a tapped song in the selector list into a content URI and hands a one-item list of it to
 * the song selector.
 */
package app.listeners;

import android.content.ContentUris;
import android.provider.MediaStore;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import app.listeners.callbacks.ItemClickListener;

import java.util.ArrayList;

public final class SongSelectListener implements ItemClickListener {
    public final SongSelector.SongListHandler handler;

    public SongSelectListener(SongSelector.SongListHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onItemClick(Object item, int position) {
        SongSelector.SongListHandler songListHandler = this.handler;
        // The item must be a SongModel; any other type throws ClassCastException.
        SongModel songModel = (SongModel) item;
        ArrayList uris = new ArrayList<>();
        // The URI joins the primary external audio volume's URI with the song's id, so id 42 gives
        // that URI ending in /42.
        uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external_primary"), songModel.id));
        SongSelector songSelector = songListHandler.selector;
        songSelector.onSongUrisSelected(uris);
    }
}

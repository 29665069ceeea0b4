/*
 * Item click handler of the video chooser. It turns the clicked SongModel into a MediaStore
 * content URI and returns it as a one-element list through ChooseVideoActivity.returnVideos.
 */
package app.listeners;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import app.listeners.callbacks.ItemClickListener;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class VideoSelectionListener implements ItemClickListener {
    public final ChooseVideoActivity.SelectionHandler owner;

    public VideoSelectionListener(ChooseVideoActivity.SelectionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(Object data, int position) {
        ChooseVideoActivity.SelectionHandler owner = this.owner;
        // data has to be a SongModel; anything else throws ClassCastException.
        SongModel entry = (SongModel) data;
        ArrayList<Uri> list = new ArrayList<>();
        list.add(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external_primary"), entry.id));
        ChooseVideoActivity activity = owner.activity;
        int requestCode = ChooseVideoActivity.REQUEST_CODE;
        activity.returnVideos(list);
    }
}

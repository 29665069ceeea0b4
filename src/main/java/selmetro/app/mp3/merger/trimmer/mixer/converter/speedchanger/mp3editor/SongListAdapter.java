/*
 * Shows each song as a one-line row holding its title. The adapter keeps the list it is given as
 * its own backing list, so clear and addAll on the adapter also change songs.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

/**
 * Shows songs by title; songs is the list it shows, in its order.
 */
public class SongListAdapter extends ArrayAdapter<SongModel> {
    public final ArrayList<SongModel> songs;

    public SongListAdapter(Context context, ArrayList<SongModel> songs) {
        super(context, android.R.layout.simple_list_item_1, songs);
        this.songs = songs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of simple_list_item_1 is a TextView, so the cast holds. The base class fills it
        // with the song's toString, and the next line replaces that with the title.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(songs.get(position).getTitle());
        return view;
    }
}

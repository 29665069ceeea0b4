/*
 * ArrayAdapter of song strings that tints every row with the colorAccent color from the
 * SongSelector's resources, both in the closed spinner view and in the drop-down list.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

import java.util.List;

public class SongAdapter extends ArrayAdapter<String> {

    public final SongSelector selector;

    /**
     * context1 is what the base adapter uses to inflate rows; the selector is used only to look up
     * the color.
     */
    public SongAdapter(SongSelector context, Context context1, int resource, List objects) {
        super(context1, resource, objects);
        selector = context;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast needs the row layout's root to be a TextView; otherwise a ClassCastException is
        // thrown.
        View v = super.getDropDownView(position, convertView, parent);

        ((TextView) v).setTextColor(selector.getResources().getColor(R.color.colorAccent));

        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTextColor(selector.getResources().getColor(R.color.colorAccent));

        return v;
    }
}

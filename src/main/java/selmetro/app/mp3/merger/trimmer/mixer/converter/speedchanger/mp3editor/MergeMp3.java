/*
 * Uses two adapters of the same kind. library lists the device's songs from SongModelFactory, and
 * songAdapter starts empty and collects the tapped songs for the merge list. The merge button
 * opens a save dialog whose input views are passed, with the activity and the dialog, to
 * MergeSaveClickListener.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CloseMergeClickListener;
import app.listeners.MergeSaveClickListener;
import app.listeners.data.SongModelFactory;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

/**
 * Merge screen: choose the songs to join. Each tapped song of the device's list is added to the
 * merge list, in tap order; Merge asks for the name, type, sample rate and bitrate.
 */
public class MergeMp3 extends AppCompatActivity {
    public ArrayList<SongModel> selectedSongs;
    public SongListAdapter songAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_merge_mp3);
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new CloseMergeClickListener(this));
        songAdapter = new SongListAdapter(this, new ArrayList<>());
        ((ListView) findViewById(R.id.MergeListView)).setAdapter(songAdapter);
        SongListAdapter library = new SongListAdapter(this, SongModelFactory.loadSongs(this));
        ListView songList = findViewById(R.id.SongListView);
        songList.setAdapter(library);
        // The tapped song is taken from library by position and appended to songAdapter, so the
        // merge list follows the order of taps.
        songList.setOnItemClickListener((parent, view, position, id) -> songAdapter.add(library.getItem(position)));
        findViewById(R.id.MergeTextView).setOnClickListener(view -> {
            // A new dialog is built on each tap, so anything typed into an earlier one is not
            // kept.
            Dialog dialog = new Dialog(this, R.style.Mp3EditorDialog);
            dialog.setContentView(R.layout.merge_save_dialog);
            // The listener receives the name field, three spinners and the error view, so it reads
            // the user's choices when Save is tapped.
            dialog.findViewById(R.id.SaveTextView).setOnClickListener(new MergeSaveClickListener(this,
                    dialog.findViewById(R.id.FileNameEditText), dialog.findViewById(R.id.TypeSpinner),
                    dialog.findViewById(R.id.SampleRateSpinner), dialog.findViewById(R.id.BitrateSpinner), dialog,
                    dialog.findViewById(R.id.ErrorTextView)));
            dialog.show();
        });
    }
}

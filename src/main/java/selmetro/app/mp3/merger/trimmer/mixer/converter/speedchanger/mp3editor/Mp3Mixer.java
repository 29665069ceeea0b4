package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FinishActivityListener;
import app.listeners.MixerSortDialogClickListener;
import app.listeners.MixerStartClickListener;
import app.listeners.Mp3MixerClearListener;
import app.listeners.Mp3MixerClearSelectedListener;
import app.listeners.PickSoundListener;
import app.listeners.data.SongModelFactory;
import app.listeners.utils.SortPreferences;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

/**
 * Mixer screen: choose the two songs to mix. A tapped song of the device's list, or a file picked
 * with the sound picker, goes into the first empty slot; Mix opens the preview of the two.
 */
public class Mp3Mixer extends AppCompatActivity {
    public SortPreferences sortPreferences;
    public ArrayList<SongModel> selectedSongs = new ArrayList<>();
    public ArrayList<SongModel> firstSongList = new ArrayList<>();
    public ArrayList<SongModel> secondSongList = new ArrayList<>();
    public ArrayList<SongModel> mixList = new ArrayList<>();
    public TextView firstSongName;
    public TextView secondSongName;
    private SongListAdapter songAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_mp3_mixer);
        sortPreferences = new SortPreferences(this);
        firstSongName = findViewById(R.id.FirstSongTextView);
        secondSongName = findViewById(R.id.SecondSongTextView);
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new FinishActivityListener(this));
        findViewById(R.id.SortTextView).setOnClickListener(new MixerSortDialogClickListener(this));
        findViewById(R.id.BrowseTextView).setOnClickListener(new PickSoundListener(this));
        findViewById(R.id.FirstClearTextView).setOnClickListener(new Mp3MixerClearListener(this));
        findViewById(R.id.SecondClearTextView).setOnClickListener(new Mp3MixerClearSelectedListener(this));
        findViewById(R.id.MixTextView).setOnClickListener(new MixerStartClickListener(this));
        songAdapter = new SongListAdapter(this, SongModelFactory.loadSongs(this, sortPreferences.getSortOrder()));
        ListView songList = findViewById(R.id.SongListView);
        songList.setAdapter(songAdapter);
        songList.setOnItemClickListener((parent, view, position, id) -> addSong(songAdapter.getItem(position)));
    }

    /**
     * Keeps sortOrder (a media store sort order) for the list and shows the songs in it.
     */
    public void sortSongs(TextView label, LinearLayout layout, String sortOrder) {
        sortPreferences.setSortOrder(sortOrder);
        songAdapter.clear();
        songAdapter.addAll(SongModelFactory.loadSongs(this, sortOrder));
    }

    /**
     * Puts song into the first empty slot; with both slots full it is left out.
     */
    private void addSong(SongModel song) {
        if (firstSongList.isEmpty()) {
            firstSongList.add(song);
            firstSongName.setText(song.getTitle());
        } else if (secondSongList.isEmpty()) {
            secondSongList.add(song);
            secondSongName.setText(song.getTitle());
        } else {
            return;
        }
        selectedSongs.add(song);
    }

    /**
     * The file chosen in the sound picker that PickSoundListener opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SoundPickerActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            addSong(SongModelFactory.fromPath(data.getStringExtra("result_file_path"), this));
        }
    }
}

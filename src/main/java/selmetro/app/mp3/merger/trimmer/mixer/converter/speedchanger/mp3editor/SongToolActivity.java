package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

/**
 * What the split, mute, bitrate and speed screens share: each works on one song (the "songmodel"
 * extra) under its title, with the song's cover blurred behind the screen.
 */
public abstract class SongToolActivity extends AppCompatActivity {
    public AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Sets the screen up on the layout under the title of its song, and returns that song.
     */
    protected SongModel showSong(int layout) {
        Mp3EditorApplication.setupActivity(this);
        setContentView(layout);
        SongModel song = (SongModel) getIntent().getSerializableExtra("songmodel");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        ((TextView) findViewById(R.id.TitleTextView)).setText(song.getTitle());
        return song;
    }

    /**
     * Gives the spinner the items, one line each.
     */
    public void populateSpinner(Spinner spinner, ArrayList<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_view_one, items);
        adapter.setDropDownViewResource(R.layout.spinner_view_second);
        spinner.setAdapter(adapter);
    }

    /**
     * Shows a blurred copy of the cover behind the screen.
     */
    public class CoverBlurTask extends AsyncTask<Bitmap, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Bitmap... covers) {
            return Bitmap.createScaledBitmap(covers[0], 12, 12, true);
        }

        @Override
        protected void onPostExecute(Bitmap blurred) {
            getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), blurred));
        }
    }
}

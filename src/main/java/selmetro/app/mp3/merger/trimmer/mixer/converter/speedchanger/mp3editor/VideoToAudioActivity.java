/*
 * Looks up the video named by the intent's data, previews it in an ExoPlayer and lets a range bar
 * pick the part to keep, in whole seconds, while a radio group sets the output format. If the
 * lookup finds nothing, onCreate shows an error and returns before the layout or the player
 * exists, which is why onPause and onDestroy test player for null. The buttons and the player hand
 * their work to listener objects that receive this activity and reach it through its public fields
 * and methods.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.listeners.BackPressOnDismissListener;
import app.listeners.ResetSplitCounterListener;
import app.listeners.SelectionRangeClickListener;
import app.listeners.TrimRangeListener;
import app.listeners.VideoRangeApplyClickListener;
import app.listeners.VideoToAudioBackListener;
import app.listeners.VideoToAudioPlayerListener;
import app.listeners.VideoToAudioSaveDialogClickListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

import java.util.ArrayList;

/**
 * Video to audio screen: previews the video picked in ChooseVideoActivity (the intent's data) and
 * writes the sound of a range of it, in whole seconds, as an audio file in the chosen format.
 */
public class VideoToAudioActivity extends AppCompatActivity {
    public static int state;
    public SongModel selectedVideo;
    public BMPEProgressBar rangeSeekBar;
    private TextView rangeLabel;
    public TextView statusLabel;
    /** The chosen format: the output's extension, and the codec unless the save maps it. */
    public String outputFormat = "mp3";
    public SimpleExoPlayer player;
    public AudioManager audioManager;
    /**
     * Pauses on a lasting or a short loss of focus. Other changes, such as focus coming back,
     * leave playback as it is.
     */
    public AudioManager.OnAudioFocusChangeListener focusChangeListener = change -> {
        if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            player.setPlayWhenReady(false);
        }
    };

    /**
     * A video that cannot be found shows the read error; leaving that message leaves the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        // Only the first match is used.
        ArrayList<SongModel> found = ChooseVideoActivity.queryVideos(this, getIntent().getData(), null);
        if (found.isEmpty()) {
            new AlertDialog.Builder(this).setMessage(R.string.read_error)
                    .setOnDismissListener(new BackPressOnDismissListener(this)).show();
            // Returning here leaves the layout unset and every view field and the player null.
            return;
        }
        selectedVideo = found.get(0);
        setContentView(R.layout.activity_video_to_audio);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        player = new SimpleExoPlayer(this);
        player.addListener(new VideoToAudioPlayerListener(this));
        player.setMediaItem(MediaItem.fromUri(selectedVideo.getPath()));
        player.prepare();
        rangeLabel = (TextView) findViewById(R.id.RangeTextView);
        statusLabel = (TextView) findViewById(R.id.SplitTextView);
        rangeSeekBar = (BMPEProgressBar) findViewById(R.id.RangeSeekBar);
        // Integer division drops the part second: a 125900 ms video gives a bar from 0 to 125.
        rangeSeekBar.setRangeValues(0, selectedVideo.duration / 1000);
        rangeSeekBar.setOnRangeChangedListener((bar, left, right) -> setRange(left.longValue(), right.longValue()));
        // The bar reports only drags, so the label is filled here with the full range the bar
        // starts on.
        setRange(0, selectedVideo.duration / 1000);
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new VideoToAudioBackListener(this));
        // Flips the play request, and the player pauses or resumes to follow it.
        findViewById(R.id.PlayButton).setOnClickListener(v -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        findViewById(R.id.StartBackButton).setOnClickListener(new TrimRangeListener(this));
        findViewById(R.id.EndBackButton).setOnClickListener(new SelectionRangeClickListener(this));
        findViewById(R.id.EndForwardButton).setOnClickListener(new VideoRangeApplyClickListener(this));
        findViewById(R.id.SplitButton).setOnClickListener(new ResetSplitCounterListener(this));
        findViewById(R.id.SaveButton).setOnClickListener(new VideoToAudioSaveDialogClickListener(this));
        ((RadioGroup) findViewById(R.id.FormatRadioGroup)).setOnCheckedChangeListener(
                (group, id) -> outputFormat = ((RadioButton) findViewById(id)).getText().toString());
    }

    /**
     * Shows the selected range, start and end in seconds.
     */
    public void setRange(long start, long end) {
        // formatTime gets whole seconds here, since the bar's values are whole seconds.
        rangeLabel.setText(AppUtils.formatTime(start) + " - " + AppUtils.formatTime(end));
    }

    public void populateSpinner(Spinner spinner, ArrayList<String> items) {
        // One platform layout serves both as the closed view and as the drop-down rows.
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player is null when onCreate returned early for a video it could not find.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Frees the player's resources. The null test covers the same early return as in
            // onPause.
            player.release();
        }
    }
}

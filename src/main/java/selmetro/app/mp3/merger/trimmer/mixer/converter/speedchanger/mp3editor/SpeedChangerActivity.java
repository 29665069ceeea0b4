/*
 * Plays one song in an ExoPlayer preview while two range bars set its tempo and pitch, and hands
 * the save, seek, focus and cover work to listener objects that each receive this activity.
 * onCreate must create the player and find both labels before its first onSpeedChanged and
 * onSecondRangeChanged calls, because those methods write to all three. Each bar change rebuilds
 * the playback parameters from both tempo and pitch, so the player gets whatever the two fields
 * hold at that moment. The play button, pausePlayback and onDestroy start and stop a half-second
 * poll that copies the player's position onto the seek bar.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.AudioManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.listeners.AudioFocusListener;
import app.listeners.BackPressClickListener;
import app.listeners.IncrementRightValueListener;
import app.listeners.SpeedChangerImageTarget;
import app.listeners.SpeedChangerPlayerListener;
import app.listeners.SpeedChangerSaveClickListener;
import app.listeners.SpeedIncrementListener;
import app.listeners.SpeedRangeChangeListener;
import app.listeners.SpeedRangeListener;
import app.listeners.SpeedSeekBarListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Speed screen: saves one song (the "songmodel" extra) at another tempo (the speed bar, in percent)
 * and pitch (the second bar, a whole factor), with a preview player that plays it so.
 */
public class SpeedChangerActivity extends SongToolActivity {
    public SongModel selectedSong;
    /**
     * Both start at 1, the player's normal speed and pitch. pitch is a whole factor, and the
     * second bar's range gives 1 to 3.
     */
    public float tempo = 1;
    public int pitch = 1;
    public BMPEProgressBar speedRangeBar;
    public BMPEProgressBar secondRangeBar;
    public TextView tempoText;
    public TextView pitchText;
    public SeekBar seekBar;
    public ImageView coverImage;
    public ImageView playButton;
    public SimpleExoPlayer player;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioFocusListener(this);
    /** While playing, moves the seek bar to the position every half second. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setMax((int) player.getDuration());
            seekBar.setProgress((int) player.getCurrentPosition());
            // Re-posts itself, so the loop keeps running until removeCallbacks in pausePlayback or
            // onDestroy takes it off the handler.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedSong = showSong(R.layout.activity_speed_changer);
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new BackPressClickListener(this));
        coverImage = findViewById(R.id.CoverImageView);
        player = new SimpleExoPlayer(this);
        player.addListener(new SpeedChangerPlayerListener(this));
        player.setMediaItem(MediaItem.fromUri(selectedSong.getPath()));
        player.prepare();
        tempoText = findViewById(R.id.RangeTextView);
        tempoText.setOnClickListener(new IncrementRightValueListener(this));
        speedRangeBar = findViewById(R.id.RangeBar);
        // 50 to 200 percent, which onSpeedChanged turns into 0.50x to 2.00x. setRangeValues
        // selects the whole range, so the next line pulls the right thumb from 200 down to 100
        // while the left one stays at 50.
        speedRangeBar.setRangeValues(50, 200);
        speedRangeBar.setSelectedRightValue(100);
        speedRangeBar.setOnRangeChangedListener(new SpeedRangeChangeListener(this));
        findViewById(R.id.PlusButton).setOnClickListener(new SpeedIncrementListener(this));
        pitchText = findViewById(R.id.PitchTextView);
        secondRangeBar = findViewById(R.id.PitchBar);
        secondRangeBar.setRangeValues(1, 3);
        secondRangeBar.setSelectedRightValue(1);
        secondRangeBar.setOnRangeChangedListener(new SpeedRangeListener(this));
        // The bars report only drags, not values set in code, so the labels and player are set
        // here by hand: 100 gives tempo 1.0 and the label " 1.00x", and factor 1 gives " x1".
        onSpeedChanged(100);
        onSecondRangeChanged(1);
        seekBar = findViewById(R.id.PositionSeekBar);
        seekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(this));
        playButton = findViewById(R.id.PlayButton);
        // getPlayWhenReady tells whether play was requested, not whether sound is coming out, so a
        // tap while the player is still buffering counts as playing and pauses it.
        playButton.setOnClickListener(view -> {
            if (player.getPlayWhenReady()) {
                pausePlayback();
            } else {
                player.setPlayWhenReady(true);
                playButton.setImageResource(R.drawable.ic_paus_player);
                // Starts the position poll at once. It runs only between a play tap and the next
                // pause.
                handler.post(progressRunnable);
            }
        });
        findViewById(R.id.SaveButton).setOnClickListener(new SpeedChangerSaveClickListener(this));
        Glide.with(this).load(AppUtils.getAlbumArtUri(selectedSong.albumId, selectedSong.id).toString()).into(new SpeedChangerImageTarget(this));
    }

    /**
     * Sets the tempo from the speed bar's percent value.
     */
    public void onSpeedChanged(Number percent) {
        // Example: 150 becomes 1.5 and shows as "1.50x". Locale.ENGLISH keeps the decimal point a
        // dot on every device.
        tempo = percent.floatValue() / 100;
        tempoText.setText(getString(R.string.tempo_text) + String.format(Locale.ENGLISH, " %.2fx", tempo));
        player.setPlaybackParameters(new PlaybackParameters(tempo, pitch));
    }

    /**
     * Sets the pitch factor from the second bar.
     */
    public void onSecondRangeChanged(Number factor) {
        // The bar gives whole values. The player takes the factor as a float, and 2 raises the
        // pitch by one octave.
        pitch = factor.intValue();
        pitchText.setText(getString(R.string.pitch_text) + " x" + pitch);
        player.setPlaybackParameters(new PlaybackParameters(tempo, pitch));
    }

    /**
     * populateSpinner under the name the save dialog calls.
     */
    public void setupSpinner(Spinner spinner, ArrayList<String> items) {
        populateSpinner(spinner, items);
    }

    public void pausePlayback() {
        player.setPlayWhenReady(false);
        playButton.setImageResource(R.drawable.ic_play_player);
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the poll before the release, so no queued run calls getDuration on a released
        // player.
        handler.removeCallbacks(progressRunnable);
        player.release();
    }

    /**
     * Shows a blurred copy of the cover behind the screen.
     */
    public class BitmapTask extends CoverBlurTask {
        /**
         * The argument is not used (the cover target passes null).
         */
        public BitmapTask(Object unused) {
        }
    }
}

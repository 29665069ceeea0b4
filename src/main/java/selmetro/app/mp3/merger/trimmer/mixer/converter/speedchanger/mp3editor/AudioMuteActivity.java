/*
 * Shows one song and lets the user set a range in whole seconds, from 0 to the song's length, on a
 * range bar whose ends are shown as formatted times. Moving the bar calls applyRange through a
 * lambda. The minus button, the save button and the cover loading are handled by listener objects
 * that are given this activity. getSong and getPlayButton give SongPlayerActivity the song and the
 * play button.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.AudioManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.listeners.AudioMuteCoverTarget;
import app.listeners.AudioMuteRangeClickListener;
import app.listeners.MuteSaveClickListener;
import app.listeners.PlayPauseClickListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

/**
 * Mute screen: silences a range, in whole seconds, of one song (the "songmodel" extra).
 */
public class AudioMuteActivity extends SongPlayerActivity {
    public SongModel songModel;
    public BMPEProgressBar rangeSeekBar;
    public TextView rangeText;
    public ImageView coverImage;
    public ImageView playPauseButton;
    /** The focus listener, under the name this screen's play button uses. */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        songModel = showSong(R.layout.activity_audio_mute);
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(view -> onBackPressed());
        coverImage = findViewById(R.id.CoverImageView);
        rangeText = findViewById(R.id.RangeTextView);
        positionText = findViewById(R.id.PositionTextView);
        playPauseButton = findViewById(R.id.PlayButton);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        rangeSeekBar = findViewById(R.id.RangeBar);
        // Dividing by 1000 gives the seconds the bar works in, so a duration of 185000 sets the
        // bar to run from 0 to 185.
        rangeSeekBar.setRangeValues(0, songModel.duration / 1000);
        // The bar reports its ends as Number values, and longValue drops any fraction before they
        // are formatted.
        rangeSeekBar.setOnRangeChangedListener((bar, left, right) -> applyRange(left.longValue(), right.longValue()));
        // Fills the label with the whole range at start, for example 0 and 185, because nothing
        // has moved the bar yet.
        applyRange(0, songModel.duration / 1000);
        findViewById(R.id.MinusButton).setOnClickListener(new AudioMuteRangeClickListener(this));
        findViewById(R.id.SaveButton).setOnClickListener(new MuteSaveClickListener(this));
        Glide.with(this).load(AppUtils.getAlbumArtUri(songModel.albumId, songModel.id).toString()).into(new AudioMuteCoverTarget(this));
    }

    @Override
    protected SongModel getSong() {
        return songModel;
    }

    @Override
    protected ImageView getPlayButton() {
        return playPauseButton;
    }

    /**
     * Shows the range to silence, in seconds.
     */
    public void applyRange(long start, long end) {
        rangeText.setText(AppUtils.formatTime(start) + " - " + AppUtils.formatTime(end));
    }

    /**
     * Shows a blurred copy of the cover behind the screen.
     */
    public class CoverBitmapTask extends CoverBlurTask {
        /**
         * The argument is not used (the cover target passes null).
         */
        public CoverBitmapTask(Object unused) {
        }
    }
}

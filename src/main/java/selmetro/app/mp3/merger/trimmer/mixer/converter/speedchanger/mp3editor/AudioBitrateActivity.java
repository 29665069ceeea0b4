/*
 * Shows one song through SongPlayerActivity.showSong and lets the user pick a bitrate between 32
 * and 320 kbit/s on a range bar that starts at 128. Saving is handed to SaveBitrateDialogListener,
 * and the cover is loaded with Glide into BitrateImageTarget. The getSong and getPlayButton
 * overrides give the base class the song and the play button this screen uses.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.listeners.AudioBitratePlayToggleListener;
import app.listeners.BitrateBackClickListener;
import app.listeners.BitrateImageTarget;
import app.listeners.BitrateRangeChangeListener;
import app.listeners.SaveBitrateDialogListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

/**
 * Bitrate screen: saves one song (the "songmodel" extra) at the bitrate, in kbit/s, of the bar's
 * right value.
 */
public class AudioBitrateActivity extends SongPlayerActivity {
    public SongModel song;
    public BMPEProgressBar bitrateRangeBar;
    public TextView bitrateText;
    public ImageView coverImage;
    public ImageView playButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below are looked up only after showSong has been given this screen's layout.
        song = showSong(R.layout.activity_audio_bitrate);
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new BitrateBackClickListener(this));
        coverImage = findViewById(R.id.CoverImageView);
        bitrateText = findViewById(R.id.RangeTextView);
        // positionText is inherited from SongPlayerActivity and is assigned here rather than
        // declared in this class.
        positionText = findViewById(R.id.PositionTextView);
        playButton = findViewById(R.id.PlayButton);
        playButton.setOnClickListener(new AudioBitratePlayToggleListener(this));
        bitrateRangeBar = findViewById(R.id.RangeBar);
        bitrateRangeBar.setRangeValues(32, 320);
        bitrateRangeBar.setSelectedRightValue(128);
        bitrateRangeBar.setOnRangeChangedListener(new BitrateRangeChangeListener(this));
        // The listener is attached only after the starting value is set, so the label is filled by
        // calling this directly and first reads "128 kbps".
        onRangeChanged(128);
        findViewById(R.id.SaveButton).setOnClickListener(new SaveBitrateDialogListener(this));
        Glide.with(this).load(AppUtils.getAlbumArtUri(song.albumId, song.id).toString()).into(new BitrateImageTarget(this));
    }

    @Override
    protected SongModel getSong() {
        return song;
    }

    @Override
    protected ImageView getPlayButton() {
        return playButton;
    }

    /**
     * Shows the chosen bitrate.
     */
    public void onRangeChanged(Number kbps) {
        // The label is the Number's own text, so an Integer 192 shows "192 kbps" while a Double
        // 192.0 would show "192.0 kbps".
        bitrateText.setText(kbps + " kbps");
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

/*
 * Lets the user preview two chosen songs playing together before mixing them. onCreate reads a
 * song list from the intent, shows cover art, titles and durations for the first two, and prepares
 * one MediaPlayer per song, each with its own prepared listener and its own volume bar. Two radio
 * buttons carry ShortCheckedListener and LongestCheckedListener, and the mix area hands off to
 * MixClickListener. Back, the cancel area, the toolbar arrow and onDestroy all stop and release
 * both players, leaving the fields null.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEWaveAnimation;

import app.listeners.LongestCheckedListener;
import app.listeners.MixClickListener;
import app.listeners.PlayOnPreparedListener;
import app.listeners.ShortCheckedListener;
import app.listeners.StartOnPreparedListener;
import app.listeners.utils.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

public class PreviewMixing extends AppCompatActivity {

    public ImageView backImageView;
    public ImageView firstCoverImageView;
    public ImageView secondCoverImageView;
    public LinearLayout mixLayout;
    public LinearLayout cancelLayout;
    public TextView firstTitleTextView;
    public TextView secondTitleTextView;

    public SeekBar firstVolumeSeekBar;
    public SeekBar secondVolumeSeekBar;

    public TextView firstDurationTextView;
    public TextView secondDurationTextView;
    public AudioManager audioManager;

    public BMPEWaveAnimation waveVisualizer;
    public RadioButton shortRadioButton;
    public RadioButton longestRadioButton;
    public final static int defaultMode = 0;
    /**
     * Null once released; the volume listeners check for null before calling setVolume.
     */
    public MediaPlayer firstPlayer;
    public MediaPlayer secondPlayer;

    /**
     * Filled from the MixerList extra; onCreate reads positions 0 and 1, so the list must hold at
     * least two songs.
     */
    public ArrayList<SongModel> songs;
    public String selectedPath;
    /**
     * Formats with Locale.ENGLISH so the decimal separator is a dot, which parseFloat needs; for
     * example 1.236f becomes "1.24" and then 1.24f.
     */
    public static float roundToTwoDecimals(float number) {
        String formattedNumber = String.format(Locale.ENGLISH, "%.2f", number);
        return Float.parseFloat(formattedNumber);
    }

    @Override
    public void onBackPressed() {
        // Stop, reset, release, then null, so onDestroy and the volume listeners skip a released
        // player; finish follows.
        if (this.firstPlayer != null) {
            this.firstPlayer.stop();
            this.firstPlayer.reset();
            this.firstPlayer.release();
            this.firstPlayer = null;
        }
        if (this.secondPlayer != null) {
            this.secondPlayer.stop();
            this.secondPlayer.reset();
            this.secondPlayer.release();
            this.secondPlayer = null;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_preview_mixing);
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // getParcelableArrayListExtra gives null when the extra is absent, and the get(0) calls
        // below then throw.
        songs = getIntent().getParcelableArrayListExtra("MixerList");
        this.firstCoverImageView = (ImageView) findViewById(R.id.previewImageFirst);
        this.secondCoverImageView = (ImageView) findViewById(R.id.PreviewSecondImageView);
        this.firstTitleTextView = (TextView) findViewById(R.id.FirstSong_title);
        this.secondTitleTextView = (TextView) findViewById(R.id.SecondSong_title);

        this.firstVolumeSeekBar = (SeekBar) findViewById(R.id.FirstVolumeSeekbar);
        this.secondVolumeSeekBar = (SeekBar) findViewById(R.id.SecondVolumeSeekbar);

        this.waveVisualizer = (BMPEWaveAnimation) findViewById(R.id.visualizer);
        this.mixLayout = (LinearLayout) findViewById(R.id.mixLinearlayout);
        this.cancelLayout = (LinearLayout) findViewById(R.id.CancelLinearlayout);
        this.shortRadioButton = (RadioButton) findViewById(R.id.ShortRadioButton);
        this.longestRadioButton = (RadioButton) findViewById(R.id.LongestRadioButton);

        this.backImageView = (ImageView) findViewById(R.id.ToolbarBackImageView);
        this.backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewMixing.this.onBackPressed();
            }
        });
        this.firstDurationTextView = (TextView) findViewById(R.id.FirstSongDurationTextView);
        this.secondDurationTextView = (TextView) findViewById(R.id.SecondSongDurationTextView);
        this.waveVisualizer.setColor(getResources().getColor(R.color.colorAccent));

        // Cover art is requested through Glide from an album-art URI built from each song's album
        // id and id; the default image shows while loading and on failure.
        RequestBuilder firstArtRequest = Glide.with(this).load(AppUtils.getAlbumArtUri(songs.get(0).albumId, songs.get(0).id).toString());
        firstArtRequest.placeholder(getResources().getDrawable(R.drawable.ic_default_image));
        firstArtRequest.error(getResources().getDrawable(R.drawable.ic_default_image));
        firstArtRequest.into(this.firstCoverImageView);

        RequestBuilder secondArtRequest = Glide.with(this).load(AppUtils.getAlbumArtUri(songs.get(1).albumId, songs.get(1).id).toString());
        secondArtRequest.placeholder(getResources().getDrawable(R.drawable.ic_default_image));
        secondArtRequest.error(getResources().getDrawable(R.drawable.ic_default_image));
        secondArtRequest.into(this.secondCoverImageView);

        this.firstTitleTextView.setText(this.songs.get(0).getTitle());
        this.secondTitleTextView.setText(this.songs.get(1).getTitle());
        // Both bars start at 50 before the listeners are attached, so the players keep their own
        // volume until the user drags a bar.
        this.firstVolumeSeekBar.setProgress(50);
        this.secondVolumeSeekBar.setProgress(50);
        this.firstDurationTextView.setText("" + AppUtils.formatDuration(Long.valueOf(this.songs.get(0).duration)));
        this.secondDurationTextView.setText("" + AppUtils.formatDuration(Long.valueOf(this.songs.get(1).duration)));
        this.firstPlayer = AppUtils.createMediaPlayer(this);
        this.secondPlayer = AppUtils.createMediaPlayer(this);

        this.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewMixing.this.onBackPressed();
            }
        });

        // The wake mode and the stream must both be set before setDataSource and prepare.
        this.firstPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        this.firstPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.firstPlayer.setOnPreparedListener(StartOnPreparedListener.INSTANCE);
        this.secondPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        this.secondPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.secondPlayer.setOnPreparedListener(PlayOnPreparedListener.INSTANCE);

        // prepare runs synchronously for both files in turn; if any step throws, the rest of the
        // block, including the audio focus request, is skipped and the error is only logged.
        try {
            this.firstPlayer.setDataSource(songs.get(0).getPath());
            this.secondPlayer.setDataSource(songs.get(1).getPath());
            this.firstPlayer.prepare();
            this.secondPlayer.prepare();
            // Requests transient focus on the music stream with no focus listener.
            this.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            Log.e("MUSIC SERVICE", "Error setting data source", e);
        }

        this.firstVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Logarithmic curve, 1 - ln(101 - p)/ln 101. For example, p = 0 gives 0.0, p =
                    // 50 gives about 0.15, and p = 100 gives 1.0. Most of the rise comes near 100.
                    float volume = (float) (1.0 - Math.log((double) (101 - progress)) / Math.log(101.0));
                    if (PreviewMixing.this.firstPlayer != null) {
                        PreviewMixing.this.firstPlayer.setVolume(volume, volume);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        this.secondVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Same logarithmic curve as the first bar, applied to the second player.
                    float volume = (float) (1.0 - Math.log((double) (101 - progress)) / Math.log(101.0));
                    if (PreviewMixing.this.secondPlayer != null) {
                        PreviewMixing.this.secondPlayer.setVolume(volume, volume);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        this.shortRadioButton.setOnCheckedChangeListener(new ShortCheckedListener(this));

        this.longestRadioButton.setOnCheckedChangeListener(new LongestCheckedListener(this));

        // Checked after the listeners are attached; if the button was not already checked,
        // LongestCheckedListener receives this initial change.
        this.longestRadioButton.setChecked(true);

        this.mixLayout.setOnClickListener(new MixClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same release steps as onBackPressed; after a back press both fields are already null and
        // nothing is released twice.
        if (this.firstPlayer != null) {
            this.firstPlayer.stop();
            this.firstPlayer.reset();
            this.firstPlayer.release();
            this.firstPlayer = null;
        }
        if (this.secondPlayer != null) {
            this.secondPlayer.stop();
            this.secondPlayer.reset();
            this.secondPlayer.release();
            this.secondPlayer = null;
        }
    }
}

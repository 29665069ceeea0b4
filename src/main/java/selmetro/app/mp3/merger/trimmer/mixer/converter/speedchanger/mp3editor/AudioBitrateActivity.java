package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.c.h;

import app.listeners.AudioBitratePlayToggleListener;
import app.listeners.BitrateBackClickListener;
import app.listeners.BitrateImageTarget;
import app.listeners.BitrateRangeChangeListener;
import app.listeners.PlaybackStartListener;
import app.listeners.SaveBitrateDialogListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

/**
 * Bitrate screen: saves one song (the "songmodel" extra) at the bitrate, in kbit/s, of the bar's
 * right value.
 */
public class AudioBitrateActivity extends h {
    public SongModel song;
    public BMPEProgressBar bitrateRangeBar;
    public TextView bitrateText;
    public TextView positionText;
    public ImageView coverImage;
    public ImageView playButton;
    public MediaPlayer mediaPlayer;
    public boolean isPaused;
    public AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener = change -> {
        if (change < 0) {
            pausePlayback();
        }
    };
    /** While playing, shows the position every half second. */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                positionText.setText(AppUtils.formatDuration((long) mediaPlayer.getCurrentPosition()));
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_audio_bitrate);
        song = (SongModel) getIntent().getSerializableExtra("songmodel");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        ((TextView) findViewById(R.id.TitleTextView)).setText(song.getTitle());
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new BitrateBackClickListener(this));
        coverImage = findViewById(R.id.CoverImageView);
        bitrateText = findViewById(R.id.RangeTextView);
        positionText = findViewById(R.id.PositionTextView);
        playButton = findViewById(R.id.PlayButton);
        playButton.setOnClickListener(new AudioBitratePlayToggleListener(this));
        bitrateRangeBar = findViewById(R.id.RangeBar);
        bitrateRangeBar.setRangeValues(32, 320);
        bitrateRangeBar.setSelectedRightValue(128);
        bitrateRangeBar.setOnRangeChangedListener(new BitrateRangeChangeListener(this));
        onRangeChanged(128);
        findViewById(R.id.SaveButton).setOnClickListener(new SaveBitrateDialogListener(this));
        d.d.a.g_2.h(this).c(AppUtils.getAlbumArtUri(song.albumId, song.id).toString()).d(new BitrateImageTarget(this));
    }

    /**
     * Shows the chosen bitrate.
     */
    public void onRangeChanged(Number kbps) {
        bitrateText.setText(kbps + " kbps");
    }

    /**
     * Plays the song from its start; the player starts once prepared.
     */
    public void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(song.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setOnPreparedListener(PlaybackStartListener.instance);
        mediaPlayer.setOnCompletionListener(player -> pausePlayback());
        mediaPlayer.prepareAsync();
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        playButton.setImageResource(R.drawable.ic_paus_player);
        handler.postDelayed(progressRunnable, 500);
    }

    /**
     * Pauses a playing song; isPaused then lets the play button resume it.
     */
    public void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPaused = true;
        }
        handler.removeCallbacks(progressRunnable);
        playButton.setImageResource(R.drawable.ic_play_player);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Shows a blurred copy of the cover behind the screen.
     */
    public class BitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * The argument is not used (the cover target passes null).
         */
        public BitmapTask(Object unused) {
        }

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

package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import c.b.c.h;

import app.listeners.AudioMuteCoverTarget;
import app.listeners.AudioMuteRangeClickListener;
import app.listeners.MuteSaveClickListener;
import app.listeners.PlayPauseClickListener;
import app.listeners.PlaybackStartListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

import java.util.ArrayList;

/**
 * Mute screen: silences a range, in whole seconds, of one song (the "songmodel" extra).
 */
public class AudioMuteActivity extends h {
    public SongModel songModel;
    public BMPEProgressBar rangeSeekBar;
    public TextView rangeText;
    public TextView positionText;
    public ImageView coverImage;
    public ImageView playPauseButton;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    public boolean isPaused;
    public AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = change -> {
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
        setContentView(R.layout.activity_audio_mute);
        songModel = (SongModel) getIntent().getSerializableExtra("songmodel");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        ((TextView) findViewById(R.id.TitleTextView)).setText(songModel.getTitle());
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(view -> onBackPressed());
        coverImage = findViewById(R.id.CoverImageView);
        rangeText = findViewById(R.id.RangeTextView);
        positionText = findViewById(R.id.PositionTextView);
        playPauseButton = findViewById(R.id.PlayButton);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
        rangeSeekBar = findViewById(R.id.RangeBar);
        rangeSeekBar.setRangeValues(0, songModel.duration / 1000);
        rangeSeekBar.setOnRangeChangedListener((bar, left, right) -> applyRange(left.longValue(), right.longValue()));
        applyRange(0, songModel.duration / 1000);
        findViewById(R.id.MinusButton).setOnClickListener(new AudioMuteRangeClickListener(this));
        findViewById(R.id.SaveButton).setOnClickListener(new MuteSaveClickListener(this));
        d.d.a.g_2.h(this).c(AppUtils.getAlbumArtUri(songModel.albumId, songModel.id).toString()).d(new AudioMuteCoverTarget(this));
    }

    /**
     * Shows the range to silence, in seconds.
     */
    public void applyRange(long start, long end) {
        rangeText.setText(AppUtils.formatTime(start) + " - " + AppUtils.formatTime(end));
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
     * Plays the song from its start; the player starts once prepared.
     */
    public void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(songModel.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setOnPreparedListener(PlaybackStartListener.instance);
        mediaPlayer.setOnCompletionListener(player -> pausePlayback());
        mediaPlayer.prepareAsync();
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        isPlaying = true;
        playPauseButton.setImageResource(R.drawable.ic_paus_player);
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
        isPlaying = false;
        handler.removeCallbacks(progressRunnable);
        playPauseButton.setImageResource(R.drawable.ic_play_player);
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
    public class CoverBitmapTask extends AsyncTask<Bitmap, Void, Bitmap> {
        /**
         * The argument is not used (the cover target passes null).
         */
        public CoverBitmapTask(Object unused) {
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

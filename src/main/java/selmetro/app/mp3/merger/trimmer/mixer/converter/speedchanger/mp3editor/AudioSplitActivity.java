package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import c.b.c.h;

import app.listeners.AudioSplitClickListener;
import app.listeners.AudioSplitCounterListener;
import app.listeners.AudioSplitDismissListener;
import app.listeners.AudioSplitPlayToggleListener;
import app.listeners.BackPressListener;
import app.listeners.BitmapLoadTarget;
import app.listeners.DecrementRightValueListener;
import app.listeners.NavigateToDashboardListener;
import app.listeners.PlaybackStartListener;
import app.listeners.ProgressBarListener;
import app.listeners.SplitEndAdjustListener;
import app.listeners.SplitFinishedRunnable;
import app.listeners.dialog.CancelDialog;
import app.listeners.dialogs.ProgressDialog2;
import app.listeners.utils.AppUtils;
import app.listeners.utils.SplitCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

/**
 * Split screen: one song (the "songmodel" extra) cut in two at a point, the right value of the
 * range bar in whole seconds.
 */
public class AudioSplitActivity extends h {
    public static final int REQUEST_CODE = 1;
    public SongModel song;
    public BMPEProgressBar rangeSeekBar;
    public TextView splitPointText;
    public TextView positionText;
    public TextView splitCountText;
    public ImageView coverImageView;
    public ImageView playButton;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    public boolean isPaused;
    /** Set when the song has no file extension: the parts are then encoded instead of copied. */
    public boolean needsReencode;
    public ProgressDialog2 progressDialog;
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
    public final ScanCompletedClient leftCallback = new ScanCompletedClient();
    public final ScanCompletedClient rightCallback = new ScanCompletedClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_audio_split);
        song = (SongModel) getIntent().getSerializableExtra("songmodel");
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        ((TextView) findViewById(R.id.TitleTextView)).setText(song.getTitle());
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new BackPressListener(this));
        coverImageView = findViewById(R.id.CoverImageView);
        splitPointText = findViewById(R.id.RangeTextView);
        positionText = findViewById(R.id.PositionTextView);
        playButton = findViewById(R.id.PlayButton);
        playButton.setOnClickListener(new AudioSplitPlayToggleListener(this));
        rangeSeekBar = findViewById(R.id.RangeBar);
        rangeSeekBar.setRangeValues(0, song.duration / 1000);
        rangeSeekBar.setSelectedRightValue(song.duration / 2000);
        rangeSeekBar.setOnRangeChangedListener(new ProgressBarListener(this));
        updateRightValue(rangeSeekBar.getSelectedRightValue());
        findViewById(R.id.MinusButton).setOnClickListener(new DecrementRightValueListener(this));
        findViewById(R.id.PlusButton).setOnClickListener(new SplitEndAdjustListener(this));
        findViewById(R.id.SaveButton).setOnClickListener(new AudioSplitClickListener(this));
        splitCountText = findViewById(R.id.CounterTextView);
        splitCountText.setOnClickListener(new AudioSplitCounterListener(this));
        SplitCounter.init(this);
        splitCountText.setText(AppUtils.getSplitCountText(this));
        d.d.a.g_2.h(this).c(AppUtils.getAlbumArtUri(song.albumId, song.id).toString()).d(new BitmapLoadTarget(this));
    }

    /**
     * Shows the split point, in seconds.
     */
    public void updateRightValue(Number seconds) {
        splitPointText.setText(AppUtils.formatTime(seconds.longValue()));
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
        isPlaying = true;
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
        isPlaying = false;
        handler.removeCallbacks(progressRunnable);
        playButton.setImageResource(R.drawable.ic_play_player);
    }

    /**
     * Tells the outcome of a split; OK leads to the dashboard, and any other dismissal leaves
     * this screen. It may be called from any thread.
     */
    public void showMessage(Activity activity, String message) {
        activity.runOnUiThread(() -> {
            CancelDialog dialog = new CancelDialog(activity);
            dialog.title = getString(R.string.split_text);
            dialog.message = message;
            dialog.showNegativeButton = false;
            dialog.positiveText = getString(R.string.lets_grant);
            dialog.listener = new NavigateToDashboardListener(this);
            dialog.setOnDismissListener(new AudioSplitDismissListener(this));
            dialog.show();
        });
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
     * Hears the scan of one part; once both parts are scanned, the success message follows.
     */
    public class ScanCompletedClient implements MediaScannerConnection.OnScanCompletedListener {
        public final AudioSplitActivity activity = AudioSplitActivity.this;
        public boolean scanned;

        @Override
        public void onScanCompleted(String path, Uri uri) {
            synchronized (activity) {
                scanned = true;
                if (leftCallback.scanned && rightCallback.scanned) {
                    leftCallback.scanned = false;
                    rightCallback.scanned = false;
                    runOnUiThread(new SplitFinishedRunnable(this));
                }
            }
        }
    }

    /**
     * Shows a blurred copy of the cover behind the screen.
     */
    public class BitmapProcessTask extends AsyncTask<Bitmap, Void, Bitmap> {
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

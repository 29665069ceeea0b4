package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.PlaybackStartListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * A tool screen that previews its song with a MediaPlayer: startPlayback plays it from its start,
 * pausePlayback pauses it (the play button's listener resumes it), the position shows while it
 * plays, and the player is released with the screen.
 */
public abstract class SongPlayerActivity extends SongToolActivity {
    public TextView positionText;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    public boolean isPaused;
    /** Pauses the song when another app takes the audio focus. */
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

    /**
     * The song the screen plays.
     */
    protected abstract SongModel getSong();

    /**
     * The button that shows play or pause.
     */
    protected abstract ImageView getPlayButton();

    /**
     * Plays the song from its start; the player starts once prepared.
     */
    public void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getSong().getPath());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setOnPreparedListener(PlaybackStartListener.instance);
        mediaPlayer.setOnCompletionListener(player -> pausePlayback());
        mediaPlayer.prepareAsync();
        audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        isPlaying = true;
        getPlayButton().setImageResource(R.drawable.ic_paus_player);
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
        getPlayButton().setImageResource(R.drawable.ic_play_player);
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
}

/*
 * Ties ExoPlayer playback in the video-to-audio screen to audio focus. Each time the player
 * reports its play-when-ready flag, it requests or abandons focus through the activity's audio
 * manager and focus listener.
 */
package app.listeners;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

/**
 * The other callbacks are empty; only onPlayerStateChanged touches the activity.
 */
public class VideoToAudioPlayerListener implements Player.EventListener {
    /**
     * The audio manager and focus listener are read from the activity on each call instead of
     * being cached here.
     */
    public final VideoToAudioActivity activity;

    public VideoToAudioPlayerListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    /**
     * Runs on every state report, not only on play or pause toggles, and playbackState is not
     * consulted; buffering or ended states with playWhenReady true still request focus.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Playing requests transient focus on the music stream; pausing gives it back.
        if (playWhenReady) {
            // The same listener object is used to request and to abandon focus; the audio manager
            // matches the two calls by that instance.
            this.activity.audioManager.requestAudioFocus(this.activity.focusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            this.activity.audioManager.abandonAudioFocus(this.activity.focusChangeListener);
        }
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray selections) {
    }
}

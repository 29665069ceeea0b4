/*
 * Ties ExoPlayer state changes on the speed changer screen to audio focus, through the activity's
 * audio manager and its focus listener.
 */
package app.listeners;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

/**
 * Player event listener for the speed changer screen. Only onPlayerStateChanged acts on the activity.
 */
public class SpeedChangerPlayerListener implements Player.EventListener {
    public final SpeedChangerActivity activity;

    public SpeedChangerPlayerListener(SpeedChangerActivity speedChangerActivity) {
        this.activity = speedChangerActivity;
    }

    /**
     * Track, parameter, shuffle, suppression and error events are received but ignored, so a
     * playback error changes no focus here.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray selections) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    /**
     * playbackState is not read: any callback with playWhenReady true asks for focus again,
     * including buffering or ended states, and any with false abandons it.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Playing requests transient focus on the music stream, reported to the activity's focus
        // listener; pausing gives it back.
        if (playWhenReady) {
            SpeedChangerActivity speedChangerActivity = this.activity;
            speedChangerActivity.audioManager.requestAudioFocus(speedChangerActivity.focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            // Abandoning passes the same listener object that was registered, which is how the
            // audio manager matches the earlier request.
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
}

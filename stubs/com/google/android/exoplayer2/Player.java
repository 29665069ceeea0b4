/** Stand-in for ExoPlayer's Player (com.google.android.exoplayer2). */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/** Holds the player's event listener type. */
public interface Player {
    /** Every event has an empty default; {@link SimpleExoPlayer} raises the state, parameters and error events. */
    interface EventListener {
        default void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        }

        default void onLoadingChanged(boolean loading) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        default void onIsPlayingChanged(boolean playing) {
        }

        default void onSeekProcessed() {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        /** State 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void onPlayerStateChanged(boolean playWhenReady, int state) {
        }

        default void onShuffleModeEnabledChanged(boolean enabled) {
        }

        default void onPositionDiscontinuity(int reason) {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }
    }
}

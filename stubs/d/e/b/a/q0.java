/** Stand-in for ExoPlayer's Player (com.google.android.exoplayer2), under the short name the code uses. */
package d.e.b.a;

import com.google.android.exoplayer2.source.TrackGroupArray;

/** Holds the player's event listener type. */
public interface q0 {
    /** Player.EventListener: every event has an empty default; {@link w0} raises h and G. */
    interface a {
        /** onTracksChanged. */
        default void B(TrackGroupArray groups, d.e.b.a.i1.g_2 selections) {
        }

        /** onLoadingChanged. */
        default void E(boolean loading) {
        }

        /** onPlaybackParametersChanged. */
        default void G(n0 parameters) {
        }

        /** onIsPlayingChanged. */
        default void K(boolean playing) {
        }

        /** onSeekProcessed. */
        default void c() {
        }

        /** onRepeatModeChanged. */
        default void f(int repeatMode) {
        }

        /** onPlayerStateChanged: state 1 idle, 2 buffering, 3 ready, 4 ended. */
        default void h(boolean playWhenReady, int state) {
        }

        /** onShuffleModeEnabledChanged. */
        default void j(boolean enabled) {
        }

        /** onPositionDiscontinuity. */
        default void l(int reason) {
        }

        /** onPlaybackSuppressionReasonChanged. */
        default void n(int reason) {
        }

        /** onPlayerError. */
        default void q(b0 error) {
        }

        /** onTimelineChanged. */
        default void s(x0 timeline, int reason) {
        }
    }
}

/** Stand-in for ExoPlayer's PlaybackParameters (com.google.android.exoplayer2). */
package com.google.android.exoplayer2;

/** Playback tempo and pitch, 1 being normal for both. */
public class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}

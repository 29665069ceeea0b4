/** Stand-in for ExoPlayer's PlaybackParameters (com.google.android.exoplayer2), under the short name the code uses. */
package d.e.b.a;

/** Playback tempo and pitch, 1 being normal for both. */
public class n0 {
    public final float speed;
    public final float pitch;

    public n0(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}

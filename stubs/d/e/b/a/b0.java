/** Stand-in for ExoPlayer's ExoPlaybackException (com.google.android.exoplayer2), under the short name the code uses. */
package d.e.b.a;

/** Why the player could not play its media. */
public class b0 extends Exception {
    public b0(String message, Throwable cause) {
        super(message, cause);
    }
}

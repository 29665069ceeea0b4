/** Stand-in for ExoPlayer's Timeline (com.google.android.exoplayer2), under the short name the code uses. */
package d.e.b.a;

/** The media's timeline; only a parameter type here, never reported by this stand-in. */
public class x0 {
}

/** Stand-in for ExoPlayer's TrackSelectionArray (com.google.android.exoplayer2.trackselection), short name. */
package d.e.b.a.i1;

/** The selected tracks; this stand-in never reports any. */
public final class g_2 {
}

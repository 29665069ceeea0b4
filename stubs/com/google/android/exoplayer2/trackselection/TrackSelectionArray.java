/** Stand-in for ExoPlayer's TrackSelectionArray (com.google.android.exoplayer2.trackselection). */
package com.google.android.exoplayer2.trackselection;

/** The selected tracks; this stand-in never reports any. */
public final class TrackSelectionArray {
}

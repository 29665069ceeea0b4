/** Stand-in for ExoPlayer's TrackGroupArray (com.google.android.exoplayer2.source): only a parameter type. */
package com.google.android.exoplayer2.source;

/** The tracks of the media; this stand-in never reports any. */
public final class TrackGroupArray {
}

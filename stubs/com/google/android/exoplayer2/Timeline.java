/** Stand-in for ExoPlayer's Timeline (com.google.android.exoplayer2). */
package com.google.android.exoplayer2;

/** The media's timeline; only a parameter type here, never reported by this stand-in. */
public class Timeline {
}

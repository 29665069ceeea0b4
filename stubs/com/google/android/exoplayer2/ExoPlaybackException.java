/** Stand-in for ExoPlayer's ExoPlaybackException (com.google.android.exoplayer2). */
package com.google.android.exoplayer2;

/** Why the player could not play its media. */
public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}

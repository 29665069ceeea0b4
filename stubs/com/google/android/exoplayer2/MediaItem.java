/** Stand-in for ExoPlayer's MediaItem (com.google.android.exoplayer2): only a media Uri. */
package com.google.android.exoplayer2;

import android.net.Uri;

import java.io.File;

/** What {@link SimpleExoPlayer#setMediaItem} plays: a file path, a file: Uri or a content: Uri. */
public final class MediaItem {
    /** The media's Uri (a plain path becomes a file: Uri). */
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }

    /** A Uri string, or a plain file path (taken as is, even with '#' or '?' in it). */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri.startsWith("/") ? Uri.fromFile(new File(uri)) : Uri.parse(uri));
    }
}

package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Holds the activity it was created for.
 */
public final class SongPreviewCallback implements d.e.b.b.a.a0.b_2.c_2 {
    public final SongPreviewActivity activity;

    public SongPreviewCallback(SongPreviewActivity activity) {
        this.activity = activity;
    }
}

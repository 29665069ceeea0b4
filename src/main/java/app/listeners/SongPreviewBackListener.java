/*
 * Click handler that runs the song preview screen's back handling, the same handling the system
 * back key uses.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewBackListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public SongPreviewBackListener(SongPreviewActivity songPreviewActivity) {
        this.activity = songPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

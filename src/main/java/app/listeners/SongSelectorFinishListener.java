/*
 * Click handler that closes the song selector screen by finishing its activity; no result is set
 * here.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;

public final class SongSelectorFinishListener implements View.OnClickListener {
    public final SongSelector songSelector;

    public SongSelectorFinishListener(SongSelector songSelector) {
        this.songSelector = songSelector;
    }

    @Override
    public final void onClick(View view) {
        this.songSelector.finish();
    }
}

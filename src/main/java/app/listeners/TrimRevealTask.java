/*
 * Runnable that shows the trimmer's end marker by setting endMarkerShown and making the marker
 * fully opaque; it touches a view, so it runs on the UI thread.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class TrimRevealTask implements Runnable {

    public final Mp3Trimmer mp3Trimmer;

    public TrimRevealTask(Mp3Trimmer mp3Trimmer) {
        this.mp3Trimmer = mp3Trimmer;
    }

    @Override
    public final void run() {
        Mp3Trimmer mp3Trimmer = this.mp3Trimmer;
        mp3Trimmer.endMarkerShown = true;
        mp3Trimmer.endMarker.setAlpha(1.0f);
    }
}

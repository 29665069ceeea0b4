package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

/**
 * Marks the start marker as shown and makes it fully visible.
 */
public final class EnableTrimmerRunnable implements Runnable {
    private final Mp3Trimmer activity;

    public EnableTrimmerRunnable(Mp3Trimmer activity) {
        this.activity = activity;
    }

    /**
     * The flag and full opacity are set together, so the marker's state and its visibility agree.
     */
    @Override
    public final void run() {
        activity.startMarkerShown = true;
        activity.startMarker.setAlpha(1f);
    }
}

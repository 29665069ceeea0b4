/*
 * Wraps the trimmer's updateDisplay call in a Runnable so it can be posted or scheduled; it runs
 * on whichever thread executes it.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class TrimmerRefreshRunnable implements Runnable {
    public final Mp3Trimmer trimmer;

    public TrimmerRefreshRunnable(Mp3Trimmer mp3Trimmer) {
        this.trimmer = mp3Trimmer;
    }

    @Override
    public final void run() {
        this.trimmer.updateDisplay();
    }
}

/*
 * Reports a read failure from a trimmer load thread: when run, it shows the trimmer's result
 * dialog with the caught exception and the read-error text, unless the trimmer is finishing.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.io.IOException;

public final class ReadErrorRunnable implements Runnable {
    public final TrimmerLoadThread loadThread;

    public final IOException exception;

    public ReadErrorRunnable(TrimmerLoadThread loadThread, IOException exception) {
        this.loadThread = loadThread;
        this.exception = exception;
    }

    @Override
    public final void run() {
        TrimmerLoadThread loadThread = this.loadThread;
        IOException exception = this.exception;
        // The finishing check keeps the dialog from opening on an activity that is closing.
        if (!loadThread.trimmer.isFinishing()) {
            Mp3Trimmer mp3Trimmer = loadThread.trimmer;
            mp3Trimmer.showResultDialog(exception, mp3Trimmer.getResources().getText(R.string.read_error));
        }
    }
}

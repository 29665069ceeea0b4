package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import app.listeners.utils.AppUtils;

/**
 * Pushes one progress update to the command screen.
 */
public final class PerformCommandProgressUpdater implements Runnable {
    public final PerformCommand activity;
    public final int progressPercent;
    public final String timeText;

    public PerformCommandProgressUpdater(PerformCommand performCommand, int i, String str) {
        this.activity = performCommand;
        this.progressPercent = i;
        this.timeText = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PerformCommand performCommand = this.activity;
        int i = this.progressPercent;
        String str = this.timeText;
        performCommand.getClass();
        // A negative percentage leaves the percent label unchanged.
        if (i >= 0) {
            performCommand.percentageTextView.setText(i + "%");
        }
        // The time is shown only when it parses to less than PerformCommand.startTime.
        if (str != null && AppUtils.parseTime("HH:mm:ss.SS", str) < PerformCommand.startTime) {
            performCommand.progressTextView.setText("" + str);
        }
    }
}

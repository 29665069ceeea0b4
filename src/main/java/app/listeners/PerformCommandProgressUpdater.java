/*
 * Carries one progress snapshot, a percentage and a time string, fixed at construction, and writes
 * it to the PerformCommand screen when run.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import app.listeners.utils.AppUtils;

public final class PerformCommandProgressUpdater implements Runnable {
    public final PerformCommand activity;
    public final int progressPercent;
    public final String timeText;

    public PerformCommandProgressUpdater(PerformCommand performCommand, int progressPercent, String timeText) {
        this.activity = performCommand;
        this.progressPercent = progressPercent;
        this.timeText = timeText;
    }

    @Override
    public final void run() {
        PerformCommand performCommand = this.activity;
        int progressPercent = this.progressPercent;
        String timeText = this.timeText;
        // A negative percentage leaves the label as it is; 42 shows "42%".
        if (progressPercent >= 0) {
            performCommand.percentageTextView.setText(progressPercent + "%");
        }
        // Time text is shown only while its parsed value stays below PerformCommand.startTime, the
        // expected output length, so a null time or one past the end leaves the label unchanged.
        if (timeText != null && AppUtils.parseTime("HH:mm:ss.SS", timeText) < PerformCommand.startTime) {
            performCommand.progressTextView.setText("" + timeText);
        }
    }
}

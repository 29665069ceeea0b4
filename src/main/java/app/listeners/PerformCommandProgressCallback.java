/*
 * FFmpegKit log callback for PerformCommand that turns each log line into a progress value. It
 * hands that value, with the raw time text, to the UI thread through
 * PerformCommandProgressUpdater.
 */
package app.listeners;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import java.util.Scanner;
import java.util.regex.Pattern;

public final class PerformCommandProgressCallback implements LogCallback {
    public final PerformCommand activity;

    public PerformCommandProgressCallback(PerformCommand activity) {
        this.activity = activity;
    }


    @Override
    public final void apply(Log log) {
        final PerformCommand command = this.activity;
        String message = log.getMessage();
        // PerformCommand.startTime is the total that the parsed time is divided by; when the
        // parsed time is half of it, percent is 50.
        final double duration = PerformCommand.startTime;
        String time = null, match = message;
        // Reads the "time=" value of the log line and turns it into a percentage, capped at 100
        match = new Scanner(match).findWithinHorizon(Pattern.compile("(?<=time=)[^ ]*"), 0);
        // When a line has no time= field, progress stays -1 and time stays null, and the updater
        // is still posted.
        int progress = -1, percent = 0;
        if (match != null) {
            time = match.trim().replace(" ", "");
            percent = (int) ((AppUtils.parseTime("HH:mm:ss.SS", time) / duration) * 100);
            if (percent < 100) {
                progress = percent;
            } else {
                progress = 100;
            }
        }
        final int finalProgress = progress;
        final String finalTime = time;
        command.runOnUiThread(new PerformCommandProgressUpdater(command, finalProgress, finalTime));
    }
}

package app.listeners;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

/**
 * The log callback of commands whose output is not shown: ffmpeg's lines are dropped.
 */
public final class ExecutionDefaults implements LogCallback {
    public static final ExecutionDefaults DEFAULT = new ExecutionDefaults();

    @Override
    public void apply(Log log) {
    }
}

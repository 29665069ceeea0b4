/** Stand-in for FFmpegKit's Log (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** One line that ffmpeg wrote to stderr. */
public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    /** The line, without its line end. */
    public String getMessage() {
        return message;
    }
}

/** Stand-in for FFmpegKit's Session (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** One ffmpeg run: once it ended, its return code. */
public interface Session {
    /** Exit code of the run; null until it ended, and when ffmpeg could not be started. */
    ReturnCode getReturnCode();
}

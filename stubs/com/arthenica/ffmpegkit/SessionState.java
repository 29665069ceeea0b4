/** Stand-in for FFmpegKit's SessionState (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** Where a session is: FAILED means ffmpeg could not be started at all. */
public enum SessionState {
    CREATED, RUNNING, FAILED, COMPLETED
}

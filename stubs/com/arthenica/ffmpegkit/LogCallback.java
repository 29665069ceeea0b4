/** Stand-in for FFmpegKit's LogCallback (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** Gets each stderr line of a run, on the worker thread. */
public interface LogCallback {
    void apply(Log log);
}

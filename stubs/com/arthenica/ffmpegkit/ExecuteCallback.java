/** Stand-in for FFmpegKit's ExecuteCallback (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** Gets the session once its run ended, on the worker thread. */
public interface ExecuteCallback {
    void apply(Session session);
}

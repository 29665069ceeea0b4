/** Stand-in for FFmpegKit's FFmpegKitConfig (com.arthenica.ffmpegkit): only its cancel call. */
package com.arthenica.ffmpegkit;

/** Holds the cancel call the code makes. */
public final class FFmpegKitConfig {
    private FFmpegKitConfig() {
    }

    /** Ends the running ffmpeg process (reported as return code 255); the id is ignored, as 0 means all. */
    public static void nativeFFmpegCancel(long sessionId) {
        FFmpegKit.cancel();
    }
}

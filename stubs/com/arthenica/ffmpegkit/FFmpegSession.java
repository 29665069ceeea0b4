/** Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** The session of one ffmpeg run, filled in by {@link FFmpegKit} as it goes. */
public class FFmpegSession implements Session {
    volatile ReturnCode returnCode;

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}

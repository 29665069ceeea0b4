/** Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** The session of one ffmpeg run, filled in by {@link FFmpegKit} as it goes. */
public class FFmpegSession implements Session {
    volatile SessionState state = SessionState.CREATED;
    volatile ReturnCode returnCode;

    @Override
    public SessionState getState() {
        return state;
    }

    @Override
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}

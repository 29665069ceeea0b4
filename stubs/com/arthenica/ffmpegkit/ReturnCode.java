/** Stand-in for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

/** The exit code of an ffmpeg run: 0 is success, 255 a cancelled run. */
public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** True when the code is present and 0. */
    public static boolean isSuccess(ReturnCode code) {
        return code != null && code.value == SUCCESS;
    }
}

/** Stand-in for FFmpegKit's SessionState (com.arthenica.ffmpegkit), under the short name the code uses. */
package d.c.a;

/** Where a session is: FAILED means ffmpeg could not be started at all. */
public enum q {
    CREATED, RUNNING, FAILED, COMPLETED
}

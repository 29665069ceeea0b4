/** Stand-in for FFmpegKit's AbstractSession (com.arthenica.ffmpegkit), under the short name the code uses. */
package d.c.a;

/** The session of one ffmpeg run: its state and, once it ended, its return code. */
public class a implements p {
    /** State of the run. */
    public volatile q k = q.CREATED;
    /** Exit code of the run; null until it ended, and when ffmpeg could not be started. */
    public volatile o l;
}

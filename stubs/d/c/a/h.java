/** Stand-in for FFmpegKit's Log (com.arthenica.ffmpegkit), under the short name the code uses. */
package d.c.a;

/** One line that ffmpeg wrote to stderr. */
public class h {
    /** The line, without its line end. */
    public final String c;

    public h(String message) {
        this.c = message;
    }
}

/** Stand-in for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit), under the short name the code uses. */
package d.c.a;

/** The exit code of an ffmpeg run: 0 is success, 255 a cancelled run. */
public class o {
    /** The exit code. */
    public final int a;

    public o(int value) {
        this.a = value;
    }

    /** True when the code is present and 0. */
    public static boolean a(o code) {
        return code != null && code.a == 0;
    }
}

/** Stand-in for FFmpegKit's Session (com.arthenica.ffmpegkit), under the short name the code uses. */
package d.c.a;

/** One ffmpeg run; callers cast it to {@link a} to read its state and return code. */
public interface p {
}

/** Stand-in for FFmpegKit's LogCallback (com.arthenica.ffmpegkit), under the short name the code uses. */
package d.c.a;

/** Gets each stderr line of a run, on the worker thread. */
public interface i {
    void a(h log);
}

/** Stand-in for FFmpegKit's ExecuteCallback (com.arthenica.ffmpegkit), under the short name the code uses. */
package d.c.a;

/** Gets the session once its run ended, on the worker thread. */
public interface c_2 {
    void a(p session);
}

package app.listeners;

/**
 * The log callback of commands whose output is not shown: ffmpeg's lines are dropped.
 */
public final class ExecutionDefaults implements d.c.a.i {
    public static final ExecutionDefaults DEFAULT = new ExecutionDefaults();

    @Override
    public void a(d.c.a.h log) {
    }
}

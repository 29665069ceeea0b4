/** Stand-in for FFmpegKit's FFmpegKit (com.arthenica.ffmpegkit). */
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs commands with the system's ffmpeg binary (/usr/bin/ffmpeg, or the system property "ffmpeg.path"), one at a
 * time on a worker thread: later calls wait their turn.
 */
public final class FFmpegKit {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ffmpegkit");
        t.setDaemon(true);
        return t;
    });

    private static Process running;
    private static boolean cancelled;

    private FFmpegKit() {
    }

    /** Kills the running ffmpeg process, if any; its session then reports return code 255. */
    public static synchronized void cancel() {
        if (running != null) {
            cancelled = true;
            running.destroyForcibly();
        }
    }

    private static synchronized void track(Process process) {
        running = process;
        cancelled = false;
    }

    /** Forgets the finished process and tells whether it was cancelled. */
    private static synchronized boolean untrack() {
        boolean result = cancelled;
        running = null;
        cancelled = false;
        return result;
    }

    /**
     * Queues {@code args} (the ffmpeg arguments, without the program name). Each stderr line goes to {@code log}
     * (may be null), then the ended session to {@code complete}; both on the worker thread.
     */
    public static FFmpegSession executeWithArgumentsAsync(String[] args, ExecuteCallback complete, LogCallback log,
                                                          StatisticsCallback statistics) {
        FFmpegSession session = new FFmpegSession();
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"));
        command.addAll(Arrays.asList(args));
        WORKER.execute(() -> {
            run(session, command, log);
            if (complete != null) {
                try {
                    complete.apply(session);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        });
        return session;
    }

    private static void run(FFmpegSession session, List<String> command, LogCallback log) {
        Process process;
        try {
            process = new ProcessBuilder(command)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return;
        }
        track(process);
        try (BufferedReader err = new BufferedReader(
                new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
            // readLine also splits at the lone '\r' that ends ffmpeg's progress lines.
            for (String line; (line = err.readLine()) != null; ) {
                if (log != null) {
                    try {
                        log.apply(new Log(line));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            // The stream closes when the process is killed; the exit code below still tells the outcome.
        }
        int code;
        try {
            code = process.waitFor();
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            code = ReturnCode.CANCEL;
        }
        if (untrack()) {
            code = ReturnCode.CANCEL;
        }
        session.returnCode = new ReturnCode(code);
    }
}

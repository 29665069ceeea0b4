package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test media made with Debian's ffmpeg and probed with ffprobe, and waiting on work that runs off
 * the main thread.
 */
public final class Media {
    /** A sine tone of the given length, in the format the file name's extension names. */
    public static File tone(File dir, String name, double seconds, int frequency) throws Exception {
        File file = new File(dir, name);
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds, file.getPath());
        return file;
    }

    public static void ffmpeg(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-loglevel", "error", "-y"));
        command.addAll(Arrays.asList(args));
        run(command);
    }

    /** One stream or format entry of ffprobe, e.g. probe(file, "format=duration"). */
    public static String probe(File file, String entry) throws Exception {
        return run(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", file.getPath())).trim();
    }

    public static double duration(File file) throws Exception {
        return Double.parseDouble(probe(file, "format=duration"));
    }

    private static String run(List<String> command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new IllegalStateException(command + " failed: " + out);
        }
        return out;
    }

    /** Runs the PerformCommand screen that screen started, until it has scanned output. */
    public static PerformCommand perform(Activity screen, String output) throws InterruptedException {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PerformCommand.class.getName(), next.getComponent().getClassName());
        PerformCommand command = Robolectric.buildActivity(PerformCommand.class, next).setup().get();
        await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(output));
        return command;
    }

    /** Idles the main looper until the condition holds, for at most 60 seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }

    /** The loudest level, in dB, of file between from and to seconds (ffmpeg's volumedetect). */
    public static double maxVolume(File file, double from, double to) throws Exception {
        String out = run(Arrays.asList("ffmpeg", "-hide_banner", "-ss", "" + from, "-to", "" + to, "-i", file.getPath(),
                "-af", "volumedetect", "-f", "null", "-"));
        return Double.parseDouble(out.replaceAll("(?s).*max_volume: (\\S+) dB.*", "$1"));
    }
}

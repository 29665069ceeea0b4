package app.listeners.audio;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * The loudness of a sound file, frame by frame: ffmpeg decodes it to 8 kHz mono samples and each
 * frame of 1/FRAMES_PER_SECOND s keeps its peak (0..32768).
 */
public final class AudioFile {
    public static final int FRAMES_PER_SECOND = 50;
    private static final int SAMPLE_RATE = 8000;

    public final int[] levels;

    /**
     * Hears how far a read has come; returning false stops it.
     */
    public interface ProgressListener {
        boolean onProgress(double fraction);
    }

    private AudioFile(int[] levels) {
        this.levels = levels;
    }

    /**
     * Reads the file at path, expected to last durationMs (for the progress fraction). Returns null
     * when the listener stopped the read; throws when ffmpeg cannot decode the file.
     */
    public static AudioFile read(String path, int durationMs, ProgressListener listener) throws IOException {
        Process process = new ProcessBuilder(System.getProperty("ffmpeg.path", "/usr/bin/ffmpeg"), "-v", "error",
                "-i", path, "-ac", "1", "-ar", String.valueOf(SAMPLE_RATE), "-f", "s16le", "-")
                .redirectInput(new File("/dev/null")).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        double expected = durationMs / 1000.0 * FRAMES_PER_SECOND;
        int[] levels = new int[Math.max(16, (int) expected + 1)];
        int count = 0;
        byte[] frame = new byte[SAMPLE_RATE / FRAMES_PER_SECOND * 2];
        try (InputStream in = process.getInputStream()) {
            for (int n; (n = in.readNBytes(frame, 0, frame.length)) > 1; ) {
                int peak = 0;
                for (int i = 0; i + 1 < n; i += 2) {
                    peak = Math.max(peak, Math.abs((short) ((frame[i] & 0xff) | frame[i + 1] << 8)));
                }
                if (count == levels.length) {
                    levels = Arrays.copyOf(levels, count * 2);
                }
                levels[count++] = peak;
                if (!listener.onProgress(expected > 0 ? Math.min(1, count / expected) : 0)) {
                    process.destroy();
                    return null;
                }
            }
        }
        try {
            if (process.waitFor() != 0) {
                throw new IOException("ffmpeg cannot decode " + path);
            }
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
        return new AudioFile(Arrays.copyOf(levels, count));
    }
}

package app.listeners.utils;

import android.os.Environment;

import java.io.File;

/**
 * Output folders of each job, under Mp3Editor on the primary external storage (the folders the
 * collection screen lists), and the codes of the collection's output kinds.
 */
public final class AppConstants {
    public static final int TRIMMED = 0;
    public static final int MIXED = 1;
    public static final int MERGED = 2;
    public static final int CONVERTED = 3;
    public static final int MUTED = 4;
    public static final int SPLIT = 5;
    public static final int REVERSED = 6;
    public static final int SPEED = 7;
    public static final int VIDEO_TO_AUDIO = 8;
    public static final int BITRATE = 9;
    public static final int VOLUME = 10;

    public static String trimFolder;
    public static String mixerOutputDir;
    /** Merge output. */
    public static String outputFolder;
    public static String convertFolder;
    public static String muteFolder;
    /** Split output. */
    public static String outputPath;
    public static String reversePath;
    public static String speedFolder;
    public static String videoToAudioFolder;
    public static String bitrateFolder;

    /**
     * Points every folder at the current external storage and creates the missing ones.
     */
    public static void init() {
        trimFolder = folder("TrimmedSong");
        mixerOutputDir = folder("MixedSong");
        outputFolder = folder("MergedSong");
        convertFolder = folder("Mp3Converter");
        muteFolder = folder("Mp3Mute");
        outputPath = folder("Split Mp3");
        reversePath = folder("Mp3Reverser");
        speedFolder = folder("Mp3Speed");
        videoToAudioFolder = folder("Video to Audio");
        bitrateFolder = folder("Bitrate");
        folder("Volume");
    }

    private static String folder(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Mp3Editor/" + name);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}

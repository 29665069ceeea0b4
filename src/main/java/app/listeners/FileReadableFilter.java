/*
 * File filter that keeps only files that File.canRead reports as readable. It holds no state, so
 * its one shared instance can be passed to any listFiles call.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.File;
import java.io.FileFilter;

public final class FileReadableFilter implements FileFilter  {
    public static final  FileReadableFilter instance = new FileReadableFilter();
    @Override
    public final boolean accept(File file) {
        int res = SoundPickerActivity.state;
        return file.canRead();
    }
}

package app.listeners.filefilters.filters;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;

/**
 * Lets folders through, so the sound picker can browse into them.
 */
public class DirectoryFilter implements FileFilter, Serializable {
    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}

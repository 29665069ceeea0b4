/*
 * Handles one picked entry in the sound picker. A folder becomes the new current path, and its
 * listing is loaded and redrawn. A file ends the picker and returns its path as the result.
 */
package app.listeners;

import android.content.Intent;
import android.os.Environment;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.File;

public final class DirectoryNavigateTask implements Runnable {

    public final SoundPickerActivity soundPickerActivity;
    public final File file;

    public DirectoryNavigateTask(SoundPickerActivity soundPickerActivity, File file) {
        this.soundPickerActivity = soundPickerActivity;
        this.file = file;
    }

    @Override
    public final void run() {
        SoundPickerActivity soundPickerActivity = this.soundPickerActivity;
        File file = this.file;
        if (file.isDirectory()) {
            String path = file.getPath();
            soundPickerActivity.currentPath = path;
            // Only an exact match is replaced by the external storage root; a trailing slash or
            // any subfolder is loaded as given.
            if (path.equals("/storage/emulated")) {
                soundPickerActivity.currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            soundPickerActivity.loadDirectory(soundPickerActivity.currentPath);
            soundPickerActivity.refreshList();
            return;
        }
        String filePath = file.getPath();
        Intent intent = new Intent();
        intent.putExtra("result_file_path", filePath);
        // -1 is Activity.RESULT_OK, so the caller receives the path under the "result_file_path"
        // key.
        soundPickerActivity.setResult(-1, intent);
        soundPickerActivity.finish();
    }
}

package app.listeners;

import app.listeners.audio.AudioFile;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

import java.io.IOException;

/**
 * Reads the trimmer's song off the main thread while the loading dialog shows the progress. The
 * waveform is shown once the read ends; a stopped read closes the trimmer if the user cancelled it,
 * and a read error is reported by ReadErrorRunnable.
 */
public final class TrimmerLoadThread extends Thread {
    public final Mp3Trimmer trimmer;

    public TrimmerLoadThread(Mp3Trimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void run() {
        try {
            AudioFile file = AudioFile.read(trimmer.songModel.getPath(), trimmer.songModel.duration, new TrimmerProgressListener(trimmer));
            trimmer.progressDialog.dismiss();
            if (file != null) {
                trimmer.runOnUiThread(() -> trimmer.showWaveform(file));
            } else if (trimmer.isLoaded) {
                trimmer.runOnUiThread(trimmer::finish);
            }
        } catch (IOException e) {
            trimmer.progressDialog.dismiss();
            trimmer.runOnUiThread(new ReadErrorRunnable(this, e));
        }
    }
}

/*
 * Receives progress from audio file processing for the trimmer. It updates the trimmer's progress
 * dialog at most once per 100 ms and tells the caller whether to continue. It shares the
 * startTimeMs, progressDialog and isActive fields with the trimmer.
 */
package app.listeners;

import android.app.ProgressDialog;

import app.listeners.audio.AudioFile.ProgressListener;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class TrimmerProgressListener  implements ProgressListener {
    public final Mp3Trimmer trimmer;
    
    public TrimmerProgressListener(Mp3Trimmer trimmer) {
        this.trimmer = trimmer;
    }
    
    @Override
    public final boolean onProgress(double fraction) {
        Mp3Trimmer trimmer = this.trimmer;
        long now = trimmer.currentTimeMillis();
        // update the dialog at most every 100 ms
        if (now - trimmer.startTimeMs > 100L) {
            ProgressDialog progressDialog = trimmer.progressDialog;
            double max = progressDialog.getMax();
            // Example: a maximum of 100 and a fraction of 0.456 give 45.6, which the int cast
            // truncates to 45.
            int progress = (int) (max * fraction);
            progressDialog.setProgress(progress);
            trimmer.startTimeMs = now;
        }
        
        // This value is returned on every call, throttled or not, so clearing isActive on the
        // trimmer can stop the work at the next progress report.
        return trimmer.isActive;
    }
}

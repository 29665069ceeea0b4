package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;

import app.listeners.data.SongModelFactory;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

import java.io.File;
import java.io.Serializable;

/**
 * Hears the end of the fade step (AppUtils.processFile), which writes path from the task's
 * temporary trim. On success the temporary file is removed and the result goes on as a
 * PerformCommand result does: it is scanned and opened in the preview screen. A failure is
 * reported like a failed trim.
 */
public final class ProcessResultListener implements ExecuteCallback, MediaScannerConnection.OnScanCompletedListener {
    public final ExecuteCommandTask task;
    /** The output name, the title of the faded file. */
    public final String name;
    public final String path;

    public ProcessResultListener(ExecuteCommandTask task, String name, String path) {
        this.task = task;
        this.name = name;
        this.path = path;
    }

    @Override
    public void apply(Session result) {
        Mp3Trimmer trimmer = task.trimmer;
        trimmer.fileLoader.dismiss();
        if (ReturnCode.isSuccess(result.getReturnCode())) {
            new File(task.outputPath).delete();
            AppUtils.scanOutput(trimmer, path, this);
        } else {
            AppUtils.showMessage(trimmer, trimmer.getResources().getString(R.string.wrong_warning), new ConversionFailedListener(task));
        }
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        Mp3Trimmer trimmer = task.trimmer;
        Intent intent = new Intent(trimmer, AppUtils.shouldShowAds(trimmer) ? SongPreviewActivity.class : SongPreviewProActivity.class);
        intent.putExtra("songmodel", (Serializable) SongModelFactory.fromPath(scannedPath, trimmer));
        intent.putExtra("saveastype", trimmer.formatIndex);
        trimmer.startActivity(intent);
        trimmer.finish();
    }
}

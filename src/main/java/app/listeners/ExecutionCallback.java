/*
 * Receives the finished FFmpegKit session for an ExecuteCommandTask and picks one of three
 * outcomes from its return code. Success passes the output file to AppUtils.processFile with a
 * ProcessResultListener carrying the name and temp path. A cancelled run only dismisses the
 * trimmer's loader, and any other result dismisses it and shows the generic error with a
 * ConversionFailedListener.
 */
package app.listeners;

import android.content.res.Resources;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import app.listeners.utils.AppUtils;

public final class ExecutionCallback implements ExecuteCallback {

    public final ExecuteCommandTask task;
    public final String outputPath;
    public final String name;
    public final String tempPath;

    public ExecutionCallback(ExecuteCommandTask task, String outputPath, String name, String tempPath) {
        this.task = task;
        this.outputPath = outputPath;
        this.name = name;
        this.tempPath = tempPath;
    }

    @Override
    public final void apply(Session result) {
        ExecuteCommandTask task = this.task;
        String outputPath = this.outputPath;
        String name = this.name;
        String tempPath = this.tempPath;
        ReturnCode returnCode = result.getReturnCode();
        if (ReturnCode.isSuccess(returnCode)) {
            AppUtils.processFile(task.trimmer, outputPath, new ProcessResultListener(task, name, tempPath));
        } else if (returnCode != null && returnCode.getValue() == ReturnCode.CANCEL) {

            task.trimmer.fileLoader.dismiss();
        } else {
            Resources resources = task.trimmer.getResources();
            task.trimmer.fileLoader.dismiss();

            AppUtils.showMessage(task.trimmer, "" + resources.getString(R.string.wrong_warning), new ConversionFailedListener(task));
        }
    }
}

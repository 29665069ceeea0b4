/*
 * Runs a prepared ffmpeg command for the trimmer screen through FFmpegKit and passes the output
 * path, name and temp path on to ExecutionCallback, which handles the result. If launching the
 * command throws, the trimmer's loading dialog is dismissed and the generic error message is shown
 * with a ConversionFailedListener.
 */
package app.listeners;

import android.content.res.Resources;
import android.os.AsyncTask;

import com.arthenica.ffmpegkit.FFmpegKit;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import app.listeners.utils.AppUtils;

import java.util.ArrayList;

public class ExecuteCommandTask extends AsyncTask<Void, Void, Void> {

    public static final int MODE_DEFAULT = 0;
    public final Mp3Trimmer trimmer;
    public final CmdModel command;

    public final String name;
    public final String outputPath;
    public final String tempPath;

    public ExecuteCommandTask(Mp3Trimmer trimmer, CmdModel commandModel, String outputPath, String name, String tempPath) {
        this.trimmer = trimmer;
        this.command = commandModel;
        this.outputPath = outputPath;
        this.name = name;
        this.tempPath = tempPath;
    }

    @Override
    public Void doInBackground(Void... _request) {

        try {
            ArrayList<String> args = command.getCommandList();
            // executeWithArgumentsAsync returns once the session is started, so this background
            // step only launches the work; completion arrives later in ExecutionCallback.apply.
            FFmpegKit.executeWithArgumentsAsync(args.toArray(new String[args.size()]), new ExecutionCallback(this, outputPath, name, tempPath), ExecutionDefaults.DEFAULT, null);
        } catch (Exception e2) {
            e2.printStackTrace();
            trimmer.fileLoader.dismiss();
            Resources resources = trimmer.getResources();
            AppUtils.showMessage(trimmer, "" + resources.getString(R.string.wrong_warning), new ConversionFailedListener(this));
        }

        return null;
    }
}

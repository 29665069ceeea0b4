/*
 * Receives the trimmer's save request as a Message and starts the ffmpeg trim of the region
 * between the waveform's start and end markers. The message text is the output name and arg1 is
 * the chosen format index. With the fade box checked, it shows a progress dialog stored as
 * trimmer.fileLoader and runs ExecuteCommandTask directly. Otherwise it hands the command to
 * PerformCommand through static fields and finishes the trimmer.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import app.listeners.dialogs.ProgressDialog2;
import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;

public class TrimHandler extends Handler {

    public final Mp3Trimmer trimmer;

    public TrimHandler(Mp3Trimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public void handleMessage(Message response) {
        CharSequence text = (CharSequence) response.obj;
        // Stored on the trimmer before either branch, since the non-fade branch maps it to
        // PerformCommand.saveAsType below.
        trimmer.formatIndex = response.arg1;

        String tag = text.toString();
        if (trimmer.fadeCheckBox.isChecked()) {
            ProgressDialog2 progressDialog = new ProgressDialog2(trimmer);
            progressDialog.setTitle("");
            progressDialog.setCancelable(false);
            progressDialog.setOnCancelListener(null);
            // The dialog is not cancelable and has no cancel listener, so it closes only when code
            // dismisses it, as ExecuteCommandTask and ExecutionCallback do on failure or cancel.
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.show();
            trimmer.fileLoader = progressDialog;
            String extension = ".mp3";
            try {
                // This keeps the source extension, e.g. "/music/song.m4a" gives ".m4a". A path
                // with no dot makes lastIndexOf return -1, substring throws, and the ".mp3"
                // default stays.
                extension = trimmer.songModel.getPath().substring(trimmer.songModel.getPath().lastIndexOf("."));
            } catch (IndexOutOfBoundsException e2) {
                e2.printStackTrace();
            }
            String str = "";
            // the trim is written under a temporary name and processed further by the task
            String tempTag = AppUtils.makeTempName(tag, str);
            String tempPath = AppUtils.joinPath(AppConstants.trimFolder, tag, extension);
            // ffmpeg writes to the temp-named outPath, while the plain-name tempPath is passed to
            // the task for the later processing step.
            String outPath = AppUtils.joinPath(AppConstants.trimFolder, tempTag, extension);
            double timeSec = trimmer.waveformView.pixelsToSeconds(trimmer.startPos);
            int timeSeconds = trimmer.waveformView.pixelsToSeconds(trimmer.endPos);
            String startTime = AppUtils.formatTime((long) timeSec);
            String endTime = AppUtils.formatTime((long) (double) timeSeconds);
            CmdModel.CmdModelBuilder cmdModelBuilder = new CmdModel.CmdModelBuilder();
            cmdModelBuilder.addOption("-i", trimmer.songModel.getPath());
            cmdModelBuilder.addOption("-ss", str + startTime);
            cmdModelBuilder.addOption("-to", str + endTime);
            // -c:v copy copies any video stream as is rather than re-encoding it.
            cmdModelBuilder.addOption("-c:v", "copy");
            cmdModelBuilder.setOutput(outPath);
            new ExecuteCommandTask(trimmer, cmdModelBuilder.build(), outPath, tag, tempPath).execute(new Void[0]);
            return;
        }
        String extension2 = ".mp3";
        try {
            extension2 = trimmer.songModel.getPath().substring(trimmer.songModel.getPath().lastIndexOf("."));
        } catch (IndexOutOfBoundsException e3) {
            e3.printStackTrace();
        }
        String outPath2 = AppUtils.joinPath(AppConstants.trimFolder, tag, extension2);
        double startFrame = trimmer.waveformView.pixelsToSeconds(trimmer.startPos);
        double endFrame = trimmer.waveformView.pixelsToSeconds(trimmer.endPos);
        Double.isNaN(endFrame);
        Double.isNaN(startFrame);
        Double.isNaN(endFrame);
        Double.isNaN(startFrame);
        Double.isNaN(endFrame);
        Double.isNaN(startFrame);
        Double.isNaN(endFrame);
        Double.isNaN(startFrame);
        String startTime2 = AppUtils.formatTime((long) startFrame);
        String endTime2 = AppUtils.formatTime((long) endFrame);

        String str2 = "";
        CmdModel.CmdModelBuilder cmdModelBuilder2 = new CmdModel.CmdModelBuilder();
        // -y lets ffmpeg overwrite an existing file of the same name in the trim folder.
        cmdModelBuilder2.addFlag("-y");
        cmdModelBuilder2.addOption("-i", trimmer.songModel.getPath());
        cmdModelBuilder2.addOption("-ss", str2 + startTime2);
        cmdModelBuilder2.addOption("-to", str2 + endTime2);
        cmdModelBuilder2.addOption("-c:v", "copy");
        cmdModelBuilder2.setOutput(outPath2);
        CmdModel commandModel = cmdModelBuilder2.build();
        // The cast applies to the difference before the multiply, so the result is whole seconds
        // times 1000: e.g. 12.7 - 2.2 = 10.5 becomes 10000.
        PerformCommand.startTime = (int) (endFrame - startFrame) * 1000;
        int i = trimmer.formatIndex;
        // Only indexes 0 to 3 are copied; any other value leaves saveAsType at whatever
        // PerformCommand last held.
        if (i == 0) {
            PerformCommand.saveAsType = 0;
        } else if (i == 1) {
            PerformCommand.saveAsType = 1;
        } else if (i == 2) {
            PerformCommand.saveAsType = 2;
        } else if (i == 3) {
            PerformCommand.saveAsType = 3;
        }
        PerformCommand.commandModel = commandModel;
        PerformCommand.statusText = outPath2;
        CharSequence originalPath = trimmer.songModel.getPath();
        trimmer.startActivity(new Intent(trimmer, PerformCommand.class));
        trimmer.finish();
    }


}

/*
 * Receives the result of an FFmpegKit session started by the command screen. On success it saves
 * the static song model, if one is set, and then scans the output. On any failure other than
 * cancellation it posts a warning to the UI thread.
 */
package app.listeners;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class PerformCommandCallback implements ExecuteCallback {
    public final PerformCommand activity;

    public PerformCommandCallback(PerformCommand performCommand) {
        this.activity = performCommand;
    }

    @Override
    public final void apply(Session result) {
        PerformCommand performCommand = this.activity;
        ReturnCode returnCode = result.getReturnCode();
        if (ReturnCode.isSuccess(returnCode)) {
            SongModel songModel = PerformCommand.songModel;
            if (songModel != null) {
                // A failed save is only logged, so the output scan still runs afterwards.
                try {
                    AppUtils.saveSongModel(performCommand, songModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The scan uses the screen's static status text and its scan listener.
            AppUtils.scanOutput(performCommand, PerformCommand.statusText, performCommand.scanListener);
        } else if (!(returnCode != null && returnCode.getValue() == ReturnCode.CANCEL)) {
            // no warning is shown for return code 255
            performCommand.runOnUiThread(new WrongWarningTask(performCommand));
        }
    }
}

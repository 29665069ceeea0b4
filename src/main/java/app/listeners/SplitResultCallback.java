/*
 * Callback for a split command run by FFmpegKit. The activity and the two output paths are fixed
 * when the command is started. On success each output file is passed to AppUtils.scanOutput with
 * the matching left or right callback from the activity. On failure the progress dialog is closed
 * and a warning is shown.
 */
package app.listeners;

import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;

import app.listeners.utils.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class SplitResultCallback  implements ExecuteCallback {
    public final AudioSplitActivity splitActivity;
    public final String leftPath;
    public final String rightPath;
    
    public SplitResultCallback(AudioSplitActivity splitActivity, String leftPath, String rightPath) {
        this.splitActivity = splitActivity;
        this.leftPath = leftPath;
        this.rightPath = rightPath;
    }
    
    @Override
    public final void apply(Session result) {
        AudioSplitActivity activity = this.splitActivity;
        String left = this.leftPath;
        String right = this.rightPath;
        // Success depends only on the session's return code. Both outputs are scanned one after
        // the other, and the progress dialog is not closed on this path.
        if (ReturnCode.isSuccess(result.getReturnCode())) {
            AppUtils.scanOutput(activity, left, activity.leftCallback);
            AppUtils.scanOutput(activity, right, activity.rightCallback);
        } else {
            // The dialog is dismissed before the message so the warning is not shown behind the
            // progress indicator.
            activity.progressDialog.dismiss();
            activity.showMessage(activity, "" + activity.getResources().getString(R.string.wrong_warning));
        }
    }
}

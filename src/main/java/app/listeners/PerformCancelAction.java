/*
 * Cancel callback for a running command. It asks FFmpegKit natively to cancel with execution id 0,
 * then dismisses the cancel dialog and finishes the given activity, in that order.
 */
package app.listeners;

import android.app.Activity;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import app.listeners.callbacks.ActionCallback;
import app.listeners.dialog.CancelDialog;

public final class PerformCancelAction implements ActionCallback {
    public final Activity activity;
    public final CancelDialog dialog;

    public PerformCancelAction(CancelDialog cancelDialog, Activity activity) {
        this.dialog = cancelDialog;
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        FFmpegKitConfig.nativeFFmpegCancel(0L);
        this.dialog.dismiss();
        this.activity.finish();
    }
}

package app.listeners;

import android.app.Activity;
import android.app.Dialog;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import app.listeners.callbacks.ActionCallback;
import app.listeners.dialog.CancelDialog;

/**
 * Cancel confirmation for a running command.
 */
public final class PerformCancelAction implements ActionCallback {
    public final Activity activity;
    public final CancelDialog dialog;

    public PerformCancelAction(CancelDialog cancelDialog, Activity activity2) {
        this.dialog = cancelDialog;
        this.activity = activity2;
    }

    @Override // app.listeners.callbacks.ActionCallback
    public final void onAction() {
        Dialog dialog2 = this.dialog;
        Activity activity2 = this.activity;
        String str = PerformCommand.statusText;
        // FFmpeg is cancelled first, so no native work continues after the dialog and activity
        // close.
        FFmpegKitConfig.nativeFFmpegCancel(0L);
        dialog2.dismiss();
        // The activity finishes last, after its dialog is dismissed.
        activity2.finish();
    }
}

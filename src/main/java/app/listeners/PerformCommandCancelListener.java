/*
 * Cancel action for the PerformCommand screen: it asks FFmpegKit's native layer to cancel, passing
 * session id 0, and then finishes the activity.
 */
package app.listeners;

import app.listeners.callbacks.ActionCallback;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

public final class PerformCommandCancelListener implements ActionCallback {

    public final PerformCommand activity;

    public PerformCommandCancelListener(PerformCommand activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        FFmpegKitConfig.nativeFFmpegCancel(0L);
        this.activity.finish();
    }
}

/*
 * Opens the trimming options dialog for the trimmer screen, first pausing playback if it is
 * running. The dialog gets a Message taken from a TrimHandler bound to the activity.
 */
package app.listeners;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.listeners.dialogs.TrimmerOptionsDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

/**
 * Listener handle trimming operation to be performed on the file
 */
public final class TrimmerInfoClickListener implements View.OnClickListener {
    private final Mp3Trimmer activity;

    public TrimmerInfoClickListener(Mp3Trimmer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Mp3Trimmer activity = this.activity;
        if(activity.isPlaying){
            activity.pausePlayback();
        }

        Handler trimHandler = new TrimHandler(activity);
        // Message.obtain(handler) sets the message's target to that handler, so a message sent
        // from the dialog is delivered to TrimHandler.
        Message message = Message.obtain(trimHandler);
        TrimmerOptionsDialog trimmerOptionsDialog = new TrimmerOptionsDialog(activity, activity.getResources(),activity.title, message);
        trimmerOptionsDialog.show();
    }
}

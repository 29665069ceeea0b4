/*
 * Work run when an audio split finishes: it closes the activity's progress dialog and, if the
 * activity is still alive, shows the success message.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class SplitFinishedRunnable implements Runnable {
    public final AudioSplitActivity.ScanCompletedClient host;

    public SplitFinishedRunnable(AudioSplitActivity.ScanCompletedClient host) {
        this.host = host;
    }

    @Override
    public final void run() {
        AudioSplitActivity.ScanCompletedClient host = this.host;
        // The dialog is dismissed before the finishing check, so it is closed in both cases.
        host.activity.progressDialog.dismiss();
        // The success message is skipped when the activity is already finishing.
        if (!host.activity.isFinishing()) {
            AudioSplitActivity activity = host.activity;
            activity.showMessage(activity, "" + host.activity.getResources().getString(R.string.sucess_message));
        }
    }
}

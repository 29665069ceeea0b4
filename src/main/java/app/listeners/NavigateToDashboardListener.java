/*
 * Action callback that returns the user from the split screen to the dashboard.
 */
package app.listeners;

import android.content.Intent;

import app.listeners.callbacks.ActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;

public final class NavigateToDashboardListener implements ActionCallback {
    public final AudioSplitActivity activity;

    public NavigateToDashboardListener(AudioSplitActivity audioSplitActivity) {
        this.activity = audioSplitActivity;
    }

    /**
     * Does not call finish itself; leaving the split screen depends on the CLEAR_TOP flag when a
     * dashboard is already in the back stack, and otherwise a new dashboard starts on top.
     */
    @Override
    public final void onAction() {
        AudioSplitActivity audioSplitActivity = this.activity;
        Intent intent = new Intent(audioSplitActivity, DashboardActivity.class);
        // An existing dashboard is reused and activities above it, this one included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        audioSplitActivity.startActivity(intent);
    }
}

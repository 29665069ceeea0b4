/*
 * Click handler that sends a click to the command screen's back handling, the same handling the
 * system back key uses.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

public final class PerformCommandBackListener implements View.OnClickListener {
    public final PerformCommand activity;

    public PerformCommandBackListener(PerformCommand performCommand) {
        this.activity = performCommand;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Click listener that closes the Mp3Mixer screen by calling finish directly, rather than going
 * through onBackPressed.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Mixer;

public final class FinishActivityListener implements View.OnClickListener {
    public final Mp3Mixer activity;

    public FinishActivityListener(Mp3Mixer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

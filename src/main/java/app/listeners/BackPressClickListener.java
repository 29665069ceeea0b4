/*
 * Sends a click to the speed changer activity's onBackPressed, so the button runs the same back
 * handling as the system back key.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final SpeedChangerActivity activity;
    public BackPressClickListener(SpeedChangerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

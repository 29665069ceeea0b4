/*
 * Click listener that makes a view act like the system back button by forwarding each click to the
 * activity's onBackPressed, so any back handling that activity overrides applies here too.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

public final class BackPressListener implements View.OnClickListener {
    public final AudioSplitActivity activity;

    public BackPressListener(AudioSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

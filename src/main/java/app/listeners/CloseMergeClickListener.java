/*
 * Closes the merge screen: a click on the bound view finishes the MergeMp3 activity and does
 * nothing else.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MergeMp3;

public final class CloseMergeClickListener implements View.OnClickListener {
    public final MergeMp3 activity;

    public CloseMergeClickListener(MergeMp3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
       this.activity.finish();
    }
}

/*
 * Moves the right end of the split range forward by one seek step, but only while it stays within
 * the song's length in whole seconds. Both the activity's right value and the seek bar's handle
 * are updated.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

public final class SplitEndAdjustListener implements View.OnClickListener {
    public final AudioSplitActivity activity;
    public SplitEndAdjustListener(AudioSplitActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        AudioSplitActivity activity = this.activity;
        String rightValue = activity.rangeSeekBar.getSelectedRightValue().toString();

        try {
            if (!rightValue.isEmpty() && !rightValue.isEmpty()) {
                // Example: right 4, step 1, duration 4200 ms gives 5, which exceeds 4 seconds, so
                // nothing changes.
                long end = Long.parseLong(rightValue) + AppUtils.getSeekStep(activity);
                // Integer division drops any part of a second, so a song of 4999 ms allows an end
                // of at most 4.
                if(end <= activity.song.duration / 1000) {
                    activity.updateRightValue(end);
                    activity.rangeSeekBar.setSelectedRightValue(end);
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }
}

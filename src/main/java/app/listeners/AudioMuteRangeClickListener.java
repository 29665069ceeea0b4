/*
 * Shrinks the mute range by pulling its right end back one seek step on click, then passes the new
 * bounds to the activity and moves the bar's right thumb to match.
 */
package app.listeners;

import app.listeners.utils.AppUtils;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioMuteActivity;

public final class AudioMuteRangeClickListener implements View.OnClickListener {

    public final AudioMuteActivity activity;

    public AudioMuteRangeClickListener(AudioMuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioMuteActivity audioMuteActivity = this.activity;
        String leftValue = audioMuteActivity.rangeSeekBar.getSelectedLeftValue().toString();
        String rightValue = audioMuteActivity.rangeSeekBar.getSelectedRightValue().toString();
        try {
            if (!leftValue.isEmpty() && !rightValue.isEmpty()) {
                long start = Long.parseLong(leftValue);
                long end = Long.parseLong(rightValue) - AppUtils.getSeekStep(audioMuteActivity);
                // With left 10, right 15 and a step of 5, end becomes 10, which is not greater
                // than 10, so the range stays as it was.
                if (end > start) {
                    audioMuteActivity.applyRange(start, end);
                    audioMuteActivity.rangeSeekBar.setSelectedRightValue(end);
                }
            }
        } catch (IllegalArgumentException e) {
            // values that are not numbers leave the range unchanged
        }
    }
}

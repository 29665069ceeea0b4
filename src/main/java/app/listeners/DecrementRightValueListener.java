/*
 * Steps the right handle of the split screen's range seek bar down by one seek step, never below
 * zero, and pushes the new value to both the activity and the bar.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

public final class DecrementRightValueListener implements View.OnClickListener {
    public final AudioSplitActivity activity;

    public DecrementRightValueListener(AudioSplitActivity audioSplitActivity) {
        this.activity = audioSplitActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioSplitActivity audioSplitActivity = this.activity;
        // The value goes through its string form, so any Number subtype is read as a long; text
        // such as 12.5 fails to parse.
        String value = audioSplitActivity.rangeSeekBar.getSelectedRightValue().toString();
        try {
            if (!value.isEmpty() && !value.isEmpty()) {
                long parseLong = Long.parseLong(value);
                // Only positive values are stepped; at 0 the tap is ignored. With 30 and a step of
                // 5 the new value is 25; with 3 it stops at 0.
                if (parseLong > 0L) {
                    // The step comes from AppUtils for this activity, and Math.max keeps the
                    // result at or above zero.
                    long newValue = Math.max(0L, parseLong - AppUtils.getSeekStep(audioSplitActivity));
                    audioSplitActivity.updateRightValue(newValue);
                    audioSplitActivity.rangeSeekBar.setSelectedRightValue(newValue);
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }
}

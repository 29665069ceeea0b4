/*
 * Copies range changes from a BMPEProgressBar onto the split screen's range seek bar and reports
 * the new right value to the activity.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

public final class ProgressBarListener implements BMPEProgressBar.OnRangeChangedListener {
    public final AudioSplitActivity activity;

    public ProgressBarListener(AudioSplitActivity audioSplitActivity) {
        this.activity = audioSplitActivity;
    }

    @Override
    public final void onRangeChanged(BMPEProgressBar bMPEProgressBar, Number leftValue, Number rightValue) {
        AudioSplitActivity audioSplitActivity = this.activity;
        // Only the right value goes to the activity; the left value is applied to the seek bar
        // alone.
        audioSplitActivity.updateRightValue(rightValue);
        // Both handles are copied as given, with no clamping or ordering check here.
        audioSplitActivity.rangeSeekBar.setSelectedLeftValue(leftValue);
        audioSplitActivity.rangeSeekBar.setSelectedRightValue(rightValue);
    }
}

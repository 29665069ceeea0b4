/*
 * Click handler for the range bar of the video-to-audio screen.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

/**
 * Moves the left end of the range bar back by AppUtils.getSeekStep and keeps the right end.
 */
public final class TrimRangeListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public TrimRangeListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity activity = this.activity;
        // Both ends are read as text and parsed, so any value whose toString is a whole number
        // works.
        String startText = activity.rangeSeekBar.getSelectedLeftValue().toString();
        String endText = activity.rangeSeekBar.getSelectedRightValue().toString();
        // Text that is not a number throws NumberFormatException, a subclass of
        // IllegalArgumentException, so the click is ignored.
        try {
            if (!startText.isEmpty() && !endText.isEmpty()) {
                long start = Long.parseLong(startText);
                long end = Long.parseLong(endText);

                // E.g. start 12 with step 5 gives 7, which is applied; start 5 gives 0, and since
                // the test is strictly greater than 0, nothing changes.
                long newStart = start - AppUtils.getSeekStep(activity);
                if (newStart > 0) {
                    // The activity's range is updated before the bar, so both hold the new start.
                    activity.setRange(newStart, end);
                    activity.rangeSeekBar.setSelectedLeftValue(newStart);
                }

            }
        } catch (IllegalArgumentException ignored) {}
    }
}

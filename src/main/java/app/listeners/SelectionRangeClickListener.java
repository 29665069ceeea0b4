/*
 * Moves the right end of the video-to-audio selection back by one seek step. The change is applied
 * only while the end stays after the start. Both the activity's range and the seek bar's right
 * handle are updated.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class SelectionRangeClickListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;
    
    public SelectionRangeClickListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        VideoToAudioActivity activity = this.activity;
        String leftValue = activity.rangeSeekBar.getSelectedLeftValue().toString();
        String rightValue = activity.rangeSeekBar.getSelectedRightValue().toString();

        try {
            if (!leftValue.isEmpty() && !rightValue.isEmpty()) {
                long start = Long.parseLong(leftValue);
                // Example: with left 10, right 30 and a step of 1, end becomes 29, which is
                // greater than 10, so the range becomes 10 to 29. With left 29 nothing changes.
                long end = Long.parseLong(rightValue) - AppUtils.getSeekStep(activity);
                if(end > start) {
                    activity.setRange(start, end);
                    activity.rangeSeekBar.setSelectedRightValue(end);

                }
            }
        } catch (IllegalArgumentException e) {
        }
    }
}

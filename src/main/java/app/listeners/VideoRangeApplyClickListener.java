/*
 * Extends the chosen clip range on the video-to-audio screen by moving its right end one seek step
 * later on click. It then applies the new bounds and moves the bar's right thumb. The new end may
 * not pass the video's duration divided by 1000.
 */
package app.listeners;

import app.listeners.utils.AppUtils;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoRangeApplyClickListener implements View.OnClickListener {

    public final VideoToAudioActivity videoToAudioActivity;

    public VideoRangeApplyClickListener(VideoToAudioActivity videoToAudioActivity) {
        this.videoToAudioActivity = videoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity videoToAudioActivity = this.videoToAudioActivity;
        String leftValue = videoToAudioActivity.rangeSeekBar.getSelectedLeftValue().toString();
        String rightValue = videoToAudioActivity.rangeSeekBar.getSelectedRightValue().toString();
        try {
            if (!leftValue.isEmpty() && !rightValue.isEmpty()) {
                long parseLong = Long.parseLong(leftValue);
                long parseLong2 = Long.parseLong(rightValue);
                // A duration of 61500 gives 61. With right 58, a step of 3 gives 61, which is
                // accepted; a step of 4 gives 62, and nothing changes.
                int duration = videoToAudioActivity.selectedVideo.duration / 1000;
                long newEnd = parseLong2 + AppUtils.getSeekStep(videoToAudioActivity);
                if (newEnd <= duration) {
                    videoToAudioActivity.setRange(parseLong, newEnd);
                    videoToAudioActivity.rangeSeekBar.setSelectedRightValue(newEnd);
                }
            }
        } catch (IllegalArgumentException e) {
            // values that are not numbers leave the range unchanged
        }
    }
}

/*
 * Each click adds one to the count kept by SplitCounter and then redraws the activity's
 * statusLabel from AppUtils.getSplitCountText.
 */
package app.listeners;

import android.view.View;

import app.listeners.utils.AppUtils;
import app.listeners.utils.SplitCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class ResetSplitCounterListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public ResetSplitCounterListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity activity = this.activity;
        SplitCounter.init(activity);
        // SplitCounter.init is called with the activity before both the read and the write; e.g. a
        // stored count of 4 is written back as 5.
        int count = SplitCounter.getCount();
        SplitCounter.init(activity);
        SplitCounter.setCount(count + 1);
        activity.statusLabel.setText(AppUtils.getSplitCountText(activity));
    }
}

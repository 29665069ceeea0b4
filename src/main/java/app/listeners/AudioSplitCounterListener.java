/*
 * Raises the stored split count by one on each click and refreshes the count label from
 * AppUtils.getSplitCountText.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

import app.listeners.utils.AppUtils;
import app.listeners.utils.SplitCounter;

public final class AudioSplitCounterListener implements View.OnClickListener {
    public final AudioSplitActivity activity;

    public AudioSplitCounterListener(AudioSplitActivity audioSplitActivity) {
        this.activity = audioSplitActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioSplitActivity audioSplitActivity = this.activity;
        // init is called before each SplitCounter access; a stored count of 3 is read, 4 is
        // written back, and the label text is then rebuilt.
        SplitCounter.init(audioSplitActivity);
        int count = SplitCounter.getCount();
        SplitCounter.init(audioSplitActivity);
        SplitCounter.setCount(count + 1);
        audioSplitActivity.splitCountText.setText(AppUtils.getSplitCountText(audioSplitActivity));
    }
}

/*
 * Relays changes of the second range bar: the right value goes to onSecondRangeChanged on the
 * activity, and both values are written back to secondRangeBar.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

public final class SpeedRangeListener implements BMPEProgressBar.OnRangeChangedListener {
    public final SpeedChangerActivity activity;

    public SpeedRangeListener(SpeedChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(BMPEProgressBar rangeSeekBarCustom, Number number, Number number2) {
        SpeedChangerActivity speedChanger = this.activity;

        // The activity is updated before the bar, and only with the right value; the left value
        // only goes back to the bar.
        speedChanger.onSecondRangeChanged(number2);
        speedChanger.secondRangeBar.setSelectedLeftValue(number);
        speedChanger.secondRangeBar.setSelectedRightValue(number2);

    }
}

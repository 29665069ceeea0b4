/*
 * Relays changes of the speed range bar: the right value goes to onSpeedChanged on the activity,
 * and both values are written back to speedRangeBar.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

public final class SpeedRangeChangeListener implements BMPEProgressBar.OnRangeChangedListener {
    public final SpeedChangerActivity activity;

    public SpeedRangeChangeListener(SpeedChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(BMPEProgressBar bmpeProgressBar, Number number, Number number2) {
        SpeedChangerActivity speedChanger = this.activity;

        // The activity is updated before the bar, and only with the right value; the left value
        // only goes back to the bar.
        speedChanger.onSpeedChanged(number2);
        speedChanger.speedRangeBar.setSelectedLeftValue(number);
        speedChanger.speedRangeBar.setSelectedRightValue(number2);

    }
}

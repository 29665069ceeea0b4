/*
 * Raises the speed by one step per click, up to 200. It updates the activity first and then moves
 * the range bar's right thumb to match.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

public final class SpeedIncrementListener implements View.OnClickListener {
    public final SpeedChangerActivity activity;

    public SpeedIncrementListener(SpeedChangerActivity speedChangerActivity) {
        this.activity = speedChangerActivity;
    }

    @Override
    public final void onClick(View view) {
        SpeedChangerActivity speedChangerActivity = this.activity;
        String value = speedChangerActivity.speedRangeBar.getSelectedRightValue().toString();
        try {
            if (!value.isEmpty() && !value.isEmpty()) {
                // Values must be whole numbers: "1.5" makes parseLong throw NumberFormatException,
                // a subclass of IllegalArgumentException, and the click does nothing. A value of
                // 199 becomes 200, while 200 is left as it is.
                long parseLong = Long.parseLong(value);
                if (parseLong < 200) {
                    long newValue = parseLong + 1;
                    speedChangerActivity.onSpeedChanged(newValue);
                    speedChangerActivity.speedRangeBar.setSelectedRightValue(newValue);
                }
            }
        } catch (IllegalArgumentException unused) {
        }
    }
}

/*
 * Raises the speed changer's selected speed by one, up to 200, and applies the new value both to
 * the activity and to the speed range bar's right handle.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

public final class IncrementRightValueListener implements View.OnClickListener {
    public final SpeedChangerActivity activity;

    public IncrementRightValueListener(SpeedChangerActivity speedChangerActivity) {
        this.activity = speedChangerActivity;
    }

    @Override
    public final void onClick(View view) {
        SpeedChangerActivity speedChangerActivity = this.activity;
        String value = speedChangerActivity.speedRangeBar.getSelectedRightValue().toString();
        try {
            if (!value.isEmpty() && !value.isEmpty()) {
                long parseLong = Long.parseLong(value);
                // At 200 or above the tap does nothing; 199 becomes 200, the highest value this
                // button can set.
                if (parseLong < 200L) {
                    long newValue = parseLong + 1L;
                    speedChangerActivity.onSpeedChanged(newValue);
                    speedChangerActivity.speedRangeBar.setSelectedRightValue(newValue);
                }
            }
        } catch (IllegalArgumentException e) {
        }
    }
}

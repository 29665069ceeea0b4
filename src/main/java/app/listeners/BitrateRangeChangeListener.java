/*
 * Relays changes of the bitrate range bar: the right value goes to the activity's onRangeChanged,
 * and both values are written back to bitrateRangeBar.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

public final class BitrateRangeChangeListener implements BMPEProgressBar.OnRangeChangedListener {
    public final AudioBitrateActivity activity;

    public BitrateRangeChangeListener(AudioBitrateActivity audioBitrateActivity) {
        this.activity = audioBitrateActivity;
    }

    @Override
    public final void onRangeChanged(BMPEProgressBar bMPEProgressBar, Number number, Number number2) {
        // The left value is only echoed back to the bar; the activity is told only about the right
        // one.
        this.activity.onRangeChanged(number2);
        this.activity.bitrateRangeBar.setSelectedLeftValue(number);
        this.activity.bitrateRangeBar.setSelectedRightValue(number2);
    }
}

/*
 * Resets the trimmer's view state on click. It refreshes the waveform, then copies its start, end,
 * maximum position and offset into the trimmer's fields before redrawing.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class TrimmerResetClickListener implements View.OnClickListener {
    public final Mp3Trimmer trimmer;

    public TrimmerResetClickListener(Mp3Trimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public final void onClick(View view) {
        Mp3Trimmer trimmer = this.trimmer;
        trimmer.waveformView.refresh();
        trimmer.startPos = trimmer.waveformView.getStart();
        trimmer.endPos = trimmer.waveformView.getEnd();
        trimmer.totalFrames = trimmer.waveformView.getMaxPosition();
        // Both the target offset and the scroll offset get the waveform offset, so the display
        // starts at rest with no pending scroll.
        trimmer.targetOffset = trimmer.scrollOffset = trimmer.waveformView.getOffset();
        trimmer.updateDisplay();
    }
}

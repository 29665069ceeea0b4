/*
 * Zoom-in button of the trimmer: it zooms the waveform, then copies the waveform's new start, end,
 * maximum position and offset into Mp3Trimmer before redrawing.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class TrimApplyListener implements View.OnClickListener {
    public final Mp3Trimmer trimmer;

    public TrimApplyListener(Mp3Trimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public final void onClick(View view) {
        Mp3Trimmer trimmer = this.trimmer;
        trimmer.waveformView.zoomIn();
        // Read after zoomIn, so the trimmer holds the values for the new zoom.
        trimmer.startPos = trimmer.waveformView.getStart();
        trimmer.endPos = trimmer.waveformView.getEnd();
        trimmer.totalFrames = trimmer.waveformView.getMaxPosition();
        // targetOffset and scrollOffset get the same value, so both start from the waveform's
        // current offset.
        trimmer.targetOffset = trimmer.scrollOffset = trimmer.waveformView.getOffset();
        trimmer.updateDisplay();
    }
}

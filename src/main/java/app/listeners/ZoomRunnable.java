/*
 * Deferred zoom step for the trimmer: it focuses and scrolls to the start marker, sets the
 * waveform to the stored zoom level, reapplies the screen density and redraws.
 */
package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class ZoomRunnable implements Runnable {
    public final Mp3Trimmer trimmer;
    public final int zoomLevel;

    public ZoomRunnable(Mp3Trimmer trimmer, int zoomLevel) {
        this.trimmer = trimmer;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public final void run() {
        Mp3Trimmer trimmer = this.trimmer;
        int zoomLevel = this.zoomLevel;
        trimmer.startMarker.requestFocus();
        trimmer.scrollToMarker(trimmer.startMarker);
        // Zoom is set before the density is applied, and updateDisplay runs last so the redraw
        // uses both.
        trimmer.waveformView.setZoomLevel(zoomLevel);
        trimmer.waveformView.applyDensity(trimmer.density);
        trimmer.updateDisplay();
    }
}

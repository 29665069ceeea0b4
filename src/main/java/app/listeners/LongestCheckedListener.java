package app.listeners;

import android.widget.CompoundButton;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

/**
 * "Longest" choice of the mix preview: once checked, the mix lasts as long as the longer song.
 */
public final class LongestCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewMixing previewMixing;

    public LongestCheckedListener(PreviewMixing previewMixing) {
        this.previewMixing = previewMixing;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            previewMixing.selectedPath = "Longest Audio";
        }
    }
}

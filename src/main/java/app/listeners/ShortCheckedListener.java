package app.listeners;

import android.widget.CompoundButton;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

/**
 * "Shortest" choice of the mix preview: once checked, the mix ends with the shorter song.
 */
public final class ShortCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewMixing previewMixing;

    public ShortCheckedListener(PreviewMixing previewMixing) {
        this.previewMixing = previewMixing;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            previewMixing.selectedPath = "Shortest Audio";
        }
    }
}

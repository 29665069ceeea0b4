/*
 * Pauses playback in the speed changer screen when the app loses audio focus, whether the loss is
 * permanent or transient.
 */
package app.listeners;

import android.media.AudioManager;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * The screen whose pausePlayback is called; it is fixed at construction and kept for the
     * listener's whole life.
     */
    public final SpeedChangerActivity activity;

    public AudioFocusListener(SpeedChangerActivity speedChangerActivity) {
        this.activity = speedChangerActivity;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        SpeedChangerActivity speedChangerActivity = this.activity;
        // Ducking and focus gain are ignored, so playback never resumes here.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            speedChangerActivity.pausePlayback();
        }
    }
}

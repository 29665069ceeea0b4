package app.listeners;

import android.media.AudioManager;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

/**
 * Pauses speed changer playback when audio focus is lost.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeedChangerActivity activity;

    public AudioFocusListener(SpeedChangerActivity speedChangerActivity) {
        this.activity = speedChangerActivity;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        SpeedChangerActivity speedChangerActivity = this.activity;
        // -1 is AUDIOFOCUS_LOSS and -2 AUDIOFOCUS_LOSS_TRANSIENT; ducking and focus gain are
        // ignored, so playback never resumes here.
        if (i == -2 || i == -1) {
            speedChangerActivity.pausePlayback();
        }
    }
}

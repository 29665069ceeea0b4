/*
 * Toggles preview playback on the bitrate screen from one button, using the activity's isPaused
 * flag and the player state. A paused player is resumed in place with transient audio focus, and a
 * playing one is paused and gives focus back. With no player, or a stopped one, the activity's
 * startPlayback sets playback up.
 */
package app.listeners;

import android.media.AudioManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class AudioBitratePlayToggleListener implements View.OnClickListener {
    public final AudioBitrateActivity activity;

    public AudioBitratePlayToggleListener(AudioBitrateActivity audioBitrateActivity) {
        this.activity = audioBitrateActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioBitrateActivity audioBitrateActivity = this.activity;
        // Resuming needs an existing player; if isPaused is set but the player is null, the click
        // does nothing.
        if (audioBitrateActivity.isPaused) {
            if (audioBitrateActivity.mediaPlayer != null) {
                audioBitrateActivity.audioManager.requestAudioFocus(audioBitrateActivity.focusChangeListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                audioBitrateActivity.mediaPlayer.start();
                audioBitrateActivity.isPaused = false;
                // A 1 ms delay restarts the progress updates almost at once after resuming.
                audioBitrateActivity.handler.postDelayed(audioBitrateActivity.progressRunnable, 1);
                audioBitrateActivity.playButton.setImageResource(R.drawable.ic_paus_player);
            }
        } else if (audioBitrateActivity.mediaPlayer != null) {
            if (!audioBitrateActivity.mediaPlayer.isPlaying()) {
                audioBitrateActivity.startPlayback();
            } else {
                audioBitrateActivity.pausePlayback();
                // Focus is given back while paused.
                audioBitrateActivity.audioManager.abandonAudioFocus(audioBitrateActivity.focusChangeListener);
            }
        } else {
            audioBitrateActivity.startPlayback();
        }
    }
}

/*
 * Toggles preview playback on the split screen. When the activity is marked paused, it resumes the
 * player with transient audio focus and restarts progress updates. A playing player is paused and
 * gives up focus, and otherwise startPlayback is left to begin playback.
 */
package app.listeners;

import android.media.AudioManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class AudioSplitPlayToggleListener implements View.OnClickListener {
    public final AudioSplitActivity activity;

    public AudioSplitPlayToggleListener(AudioSplitActivity audioSplitActivity) {
        this.activity = audioSplitActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioSplitActivity audioSplitActivity = this.activity;
        // This branch uses the player without a null check, so isPaused must only be true while a
        // player exists.
        if (audioSplitActivity.isPaused) {
            audioSplitActivity.audioManager.requestAudioFocus(audioSplitActivity.focusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            audioSplitActivity.mediaPlayer.start();
            audioSplitActivity.isPaused = false;
            // Posting after 1 ms restarts the progress runnable almost immediately.
            audioSplitActivity.handler.postDelayed(audioSplitActivity.progressRunnable, 1);
            audioSplitActivity.playButton.setImageResource(R.drawable.ic_paus_player);
        } else if (audioSplitActivity.mediaPlayer != null) {
            if (!audioSplitActivity.mediaPlayer.isPlaying()) {
                audioSplitActivity.startPlayback();
            } else {
                audioSplitActivity.pausePlayback();
                // Focus is given back while paused.
                audioSplitActivity.audioManager.abandonAudioFocus(audioSplitActivity.focusChangeListener);
            }
        } else {
            audioSplitActivity.startPlayback();
        }
    }
}

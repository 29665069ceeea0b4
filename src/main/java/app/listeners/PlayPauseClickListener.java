/*
 * Toggles playback on the mute screen through the activity's shared isPaused flag and media
 * player. When not paused, it starts or pauses through the activity's own methods. When paused, it
 * resumes the existing player directly.
 */
package app.listeners;

import android.media.AudioManager;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioMuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

/**
 * Listener to handle click on Play/Pause Button
 */

public final class PlayPauseClickListener implements View.OnClickListener {
    private final AudioMuteActivity activity;

    public PlayPauseClickListener(AudioMuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioMuteActivity activity = this.activity;

		if(!activity.isPaused){
			if(activity.mediaPlayer != null){
				if(!activity.mediaPlayer.isPlaying()) {
					// Start playback
					activity.startPlayback();
				} else{
					// Pause playback
					activity.pausePlayback();
					// Audio focus is given up on pause and requested again on resume in the branch
					// below.
					activity.audioManager.abandonAudioFocus(activity.audioFocusListener);
				}
			}else{
				// A null player also goes through startPlayback.
				activity.startPlayback();
			}
		}else{
			// Resuming requests transient audio focus, restarts the player, clears isPaused and
			// reposts the progress runnable after 1 ms so progress updates go on. Nothing happens
			// if the player is null.
			if(activity.mediaPlayer != null) {
				activity.audioManager.requestAudioFocus(activity.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
				activity.mediaPlayer.start();
				activity.isPaused = false;
				activity.handler.postDelayed(activity.progressRunnable, 1);
				activity.playPauseButton.setImageResource(R.drawable.ic_paus_player);
			}
		}
    }
}

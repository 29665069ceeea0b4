/*
 * Play and pause button for the pro preview screen, driven by the activity's isPlaying and
 * isPaused flags. Once either flag is set, a click pauses a playing player or resumes a paused one
 * under the activity's lock, and removes or posts the progress runnable to match. With neither
 * flag set, it starts the player for the first time. Each path that reaches the player refreshes
 * the button through updatePlayButton.
 */
package app.listeners;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class SongPreviewPlayToggleListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SongPreviewPlayToggleListener(SongPreviewProActivity songPreviewProActivity) {
        this.activity = songPreviewProActivity;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewProActivity songPreviewProActivity = this.activity;
        // Focus is requested on every click with no listener, before the branch is chosen, so a
        // pause first requests focus and then abandons it.
        songPreviewProActivity.audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (songPreviewProActivity.isPlaying || songPreviewProActivity.isPaused) {
            // Locking on the activity keeps this check-and-toggle from interleaving with other
            // code that synchronizes on the same activity.
            synchronized (songPreviewProActivity) {
                MediaPlayer mediaPlayer = songPreviewProActivity.mediaPlayer;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        songPreviewProActivity.mediaPlayer.pause();
                        songPreviewProActivity.audioManager.abandonAudioFocus(null);
                        songPreviewProActivity.isPaused = true;
                        songPreviewProActivity.isPlaying = false;
                        songPreviewProActivity.handler.removeCallbacks(songPreviewProActivity.progressRunnable);
                    } else if (songPreviewProActivity.isPaused) {
                        songPreviewProActivity.mediaPlayer.start();
                        songPreviewProActivity.isPlaying = true;
                        songPreviewProActivity.isPaused = false;
                        songPreviewProActivity.handler.postDelayed(songPreviewProActivity.progressRunnable, 1);
                    }
                    // Runs even when neither branch changed anything, for example when isPlaying
                    // is set but the player has stopped on its own.
                    songPreviewProActivity.updatePlayButton();
                }
            }
            return;
        }
        MediaPlayer mediaPlayer2 = songPreviewProActivity.mediaPlayer;
        if (mediaPlayer2 != null) {
            try {
                // Flags are set only once start() returns. A failure in start() is swallowed.
                mediaPlayer2.start();
                songPreviewProActivity.isPlaying = true;
                songPreviewProActivity.isPaused = false;
                songPreviewProActivity.handler.postDelayed(songPreviewProActivity.progressRunnable, 1);
                songPreviewProActivity.updatePlayButton();
            } catch (Exception unused) {
            }
        }
    }
}

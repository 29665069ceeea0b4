/*
 * Resets the song preview screen when playback reaches the end. It stops the seek bar's progress
 * updates, clears the playing and started flags, sets the time label and the bar back to zero, and
 * shows the play icon again.
 */
package app.listeners;

import app.listeners.utils.AppUtils;
import android.media.MediaPlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SongPreviewActivity songPreviewActivity;

    public PreviewCompletionListener(SongPreviewActivity songPreviewActivity) {
        this.songPreviewActivity = songPreviewActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SongPreviewActivity songPreviewActivity = this.songPreviewActivity;
        // Removing the callback first keeps the progress task from moving the bar after it is
        // reset below.
        songPreviewActivity.seekBar.removeCallbacks(songPreviewActivity.progressRunnable);
        songPreviewActivity.isPlaying = false;
        songPreviewActivity.isStarted = false;
        songPreviewActivity.currentTimeTextView.setText(AppUtils.formatTime(0L));
        songPreviewActivity.seekBar.setProgress(0);
        songPreviewActivity.playPauseButton.setImageDrawable(songPreviewActivity.getResources().getDrawable(R.drawable.ic_play_player));
    }
}

/*
 * Passes the end of trimmer playback to mp3Trimmer.pausePlayback, so whatever that method does for
 * a pause also runs when the track finishes.
 */
package app.listeners;

import android.media.MediaPlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;

public final class TrimPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final Mp3Trimmer mp3Trimmer;

    public TrimPlaybackCompletionListener(Mp3Trimmer mp3Trimmer) {
        this.mp3Trimmer = mp3Trimmer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.mp3Trimmer.pausePlayback();
    }
}

/*
 * Stateless prepared listener, shared through one static instance, that starts playback as soon as
 * a MediaPlayer finishes preparing.
 */
package app.listeners;

import android.media.MediaPlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    public static final PlaybackStartListener instance = new PlaybackStartListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int code = AudioSplitActivity.REQUEST_CODE;
        mediaPlayer.start();
    }
}

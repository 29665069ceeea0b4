/*
 * Stateless listener that starts a MediaPlayer as soon as it has finished preparing; INSTANCE is
 * the shared copy.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {

    public static final PlayOnPreparedListener INSTANCE = new PlayOnPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}

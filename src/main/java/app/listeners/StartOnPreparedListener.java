/*
 * Starts a MediaPlayer as soon as it finishes preparing; a single shared instance with no state
 * serves all players.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final StartOnPreparedListener INSTANCE = new StartOnPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}

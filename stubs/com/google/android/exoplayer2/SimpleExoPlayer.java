/** Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2). */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A one-item player over {@link MediaPlayer}: setMediaItem, prepare, then setPlayWhenReady. Listeners get
 * onPlayerStateChanged on every change of playWhenReady or state (1 idle, 2 buffering, 3 ready, 4 ended),
 * onPlaybackParametersChanged on new playback parameters and onPlayerError when the media cannot be opened.
 */
public class SimpleExoPlayer {
    private final Context context;
    private final MediaPlayer player = new MediaPlayer();
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem item;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
    private boolean playWhenReady;
    private int state = 1;

    public SimpleExoPlayer(Context context) {
        this.context = context;
        player.setOnCompletionListener(mp -> setState(4));
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Sets what {@link #prepare} opens; it replaces the current media. */
    public void setMediaItem(MediaItem mediaItem) {
        item = mediaItem;
    }

    /** Opens the media item (synchronously); goes to state 3, or to 1 with an error report when it fails. */
    public void prepare() {
        if (item == null) {
            throw new IllegalStateException("No media item set");
        }
        setState(2);
        try {
            player.reset();
            Uri uri = item.uri;
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                player.setDataSource(uri.getPath());
            } else {
                player.setDataSource(context, uri);
            }
            player.prepare();
        } catch (Exception e) {
            setState(1);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(new ExoPlaybackException("Cannot open " + item.uri, e));
            }
            return;
        }
        setState(3);
        if (playWhenReady) {
            start();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Plays (true) or pauses (false) once the media is ready. */
    public void setPlayWhenReady(boolean play) {
        if (play == playWhenReady) {
            return;
        }
        playWhenReady = play;
        if (state == 3) {
            if (play) {
                start();
            } else {
                player.pause();
            }
        }
        notifyState();
    }

    public void setPlaybackParameters(PlaybackParameters params) {
        parameters = params;
        if (state == 3 && player.isPlaying()) {
            applyParameters();
        }
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackParametersChanged(params);
        }
    }

    public long getCurrentPosition() {
        return state == 1 ? 0 : player.getCurrentPosition();
    }

    /** Length in ms, or C.TIME_UNSET while nothing is prepared. */
    public long getDuration() {
        return state == 1 ? -9223372036854775807L : player.getDuration();
    }

    /** Always 0, as there is one item. */
    public int getCurrentWindowIndex() {
        return 0;
    }

    /** A seek after the end makes the player ready again. */
    public void seekTo(int window, long positionMs) {
        if (state == 1) {
            return;
        }
        player.seekTo((int) positionMs);
        if (state == 4) {
            setState(3);
            if (playWhenReady) {
                start();
            }
        }
    }

    public void release() {
        player.release();
        listeners.clear();
        state = 1;
    }

    private void start() {
        player.start();
        applyParameters();
    }

    /** Called only while playing: on a paused MediaPlayer, setPlaybackParams would start it. */
    private void applyParameters() {
        player.setPlaybackParams(new PlaybackParams().setSpeed(parameters.speed).setPitch(parameters.pitch));
    }

    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            notifyState();
        }
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}

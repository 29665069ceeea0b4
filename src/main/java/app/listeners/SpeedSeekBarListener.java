/*
 * Seek bar listener for the speed changer that moves the ExoPlayer playback position when the user
 * drags the bar; touch start and stop do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import com.google.android.exoplayer2.SimpleExoPlayer;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

public class SpeedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SpeedChangerActivity activity;

    public SpeedSeekBarListener(SpeedChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made from code report fromUser as false and do not seek. Progress is passed to
        // seekTo as milliseconds in the current window, so the bar's range must be in
        // milliseconds.
        if (fromUser) {
            SimpleExoPlayer player = this.activity.player;
            if (player != null) {
                player.seekTo(player.getCurrentWindowIndex(), progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

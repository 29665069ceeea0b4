package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.listeners.PreviewCompletionListener;
import app.listeners.RingtoneSetClickListener;
import app.listeners.SetAsTextClickListener;
import app.listeners.SetAsTextListener;
import app.listeners.SongPreviewBackListener;
import app.listeners.SongPreviewCallback;
import app.listeners.SongPreviewDismissListener2;
import app.listeners.utils.AppUtils;

import java.io.IOException;

/**
 * Result screen of a finished job for users who see ads, opened by PerformCommand with the extras
 * "songmodel" and "saveastype": plays the song and sets it as ringtone, notification or alarm.
 */
public class SongPreviewActivity extends ResultPreviewActivity {
    /**
     * The save-as type the screen was opened with.
     */
    public static int state;
    /**
     * True once the player holds the song, until playback completes.
     */
    public boolean isStarted;

    /**
     * Explains why setting a sound needs the write-settings grant and offers the screen that gives it.
     */
    public static void requestWriteSettingsPermission(SongPreviewActivity activity) {
        showWriteSettingsDialog(activity, SongPreviewDismissListener2.instance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getIntent().getIntExtra("saveastype", 0);
        mediaPlayer.setOnCompletionListener(new PreviewCompletionListener(this));
        playPauseButton.setOnClickListener(view -> togglePlay());
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new SongPreviewBackListener(this));
        findViewById(R.id.RingtoneButton).setOnClickListener(new RingtoneSetClickListener(this));
        findViewById(R.id.NotificationButton).setOnClickListener(new SetAsTextClickListener(this));
        findViewById(R.id.AlarmButton).setOnClickListener(new SetAsTextListener(this));
        new AdLoader.Builder(this, "=").forNativeAd(new SongPreviewCallback(this)).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void postProgress(Runnable update, long delayMillis) {
        seekBar.postDelayed(update, delayMillis);
    }

    /**
     * Pauses or plays; the first play, and the first after the song ended, loads the song again.
     */
    private void togglePlay() {
        if (isPlaying) {
            mediaPlayer.pause();
            seekBar.removeCallbacks(progressRunnable);
            playPauseButton.setImageResource(R.drawable.ic_play_player);
        } else {
            if (!isStarted) {
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(song.getPath());
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    return;
                }
                seekBar.setMax(mediaPlayer.getDuration());
                isStarted = true;
            }
            mediaPlayer.start();
            seekBar.post(progressRunnable);
            playPauseButton.setImageResource(R.drawable.ic_paus_player);
        }
        isPlaying = !isPlaying;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        seekBar.removeCallbacks(progressRunnable);
        mediaPlayer.release();
    }
}

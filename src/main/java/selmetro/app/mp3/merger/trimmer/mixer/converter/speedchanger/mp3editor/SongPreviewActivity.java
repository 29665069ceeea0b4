package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import c.b.c.h;

import d.e.b.b.a.AdLoader;
import d.e.b.b.a.e_2;

import app.listeners.PreviewCompletionListener;
import app.listeners.RingtoneSetClickListener;
import app.listeners.SetAsTextClickListener;
import app.listeners.SetAsTextListener;
import app.listeners.SongPreviewBackListener;
import app.listeners.SongPreviewCallback;
import app.listeners.SongPreviewDismissListener2;
import app.listeners.WriteSettingsDialogListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.IOException;

/**
 * Result screen of a finished job for users who see ads, opened by PerformCommand with the extras
 * "songmodel" and "saveastype": plays the song and sets it as ringtone, notification or alarm.
 */
public class SongPreviewActivity extends h {
    /**
     * The save-as type the screen was opened with.
     */
    public static int state;
    public SongModel song;
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public TextView currentTimeTextView;
    public ImageView playPauseButton;
    public boolean isPlaying;
    /**
     * True once the player holds the song, until playback completes.
     */
    public boolean isStarted;
    /**
     * Moves the seek bar and the time with the playback position while the song plays.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            currentTimeTextView.setText(AppUtils.formatTime(mediaPlayer.getCurrentPosition() / 1000));
            seekBar.postDelayed(this, 200);
        }
    };

    /**
     * Explains why setting a sound needs the write-settings grant and offers the screen that gives it.
     */
    public static void requestWriteSettingsPermission(SongPreviewActivity activity) {
        new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle).setMessage(activity.getString(R.string.write_settings_message))
                .setNegativeButton(activity.getString(R.string.no_text), SongPreviewDismissListener2.instance)
                .setPositiveButton(activity.getString(R.string.lets_grant), new WriteSettingsDialogListener(activity)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_song_preview);
        song = (SongModel) getIntent().getSerializableExtra("songmodel");
        state = getIntent().getIntExtra("saveastype", 0);
        ((TextView) findViewById(R.id.SongTitleTextView)).setText(song.getTitle());
        seekBar = findViewById(R.id.PreviewSeekBar);
        currentTimeTextView = findViewById(R.id.CurrentTimeTextView);
        playPauseButton = findViewById(R.id.PlayPauseImageView);
        mediaPlayer = AppUtils.createMediaPlayer(this);
        mediaPlayer.setOnCompletionListener(new PreviewCompletionListener(this));
        playPauseButton.setOnClickListener(view -> togglePlay());
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new SongPreviewBackListener(this));
        findViewById(R.id.RingtoneButton).setOnClickListener(new RingtoneSetClickListener(this));
        findViewById(R.id.NotificationButton).setOnClickListener(new SetAsTextClickListener(this));
        findViewById(R.id.AlarmButton).setOnClickListener(new SetAsTextListener(this));
        new AdLoader.Builder(this, "=").forNativeAd(new SongPreviewCallback(this)).build().loadAd(new e_2(new e_2.a()));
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

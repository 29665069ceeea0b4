package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.listeners.SetAlarmClickListener;
import app.listeners.SetAsNotificationClickListener;
import app.listeners.SetRingtoneClickListener;
import app.listeners.SongPreviewPlayToggleListener;
import app.listeners.SongPreviewProDismissListener2;
import app.listeners.SongPreviewProDismissListener4;
import app.listeners.utils.AppUtils;

import java.io.IOException;

/**
 * Result screen of a finished job for premium users, opened by PerformCommand with the extras
 * "songmodel" and "saveastype": plays the song and sets it as ringtone, notification or alarm.
 */
public class SongPreviewProActivity extends ResultPreviewActivity {
    /**
     * The save-as type the screen was opened with.
     */
    public static int state;
    public AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isPaused;

    /**
     * Explains why setting a sound needs the write-settings grant and offers the screen that gives it.
     */
    public static void requestWriteSettingsPermission(SongPreviewProActivity activity) {
        showWriteSettingsDialog(activity, SongPreviewProDismissListener4.instance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = getIntent().getIntExtra("saveastype", 0);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        try {
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            seekBar.setMax(mediaPlayer.getDuration());
        } catch (IOException e) {
            // an unreadable song leaves the player unprepared, and play does nothing
        }
        mediaPlayer.setOnCompletionListener(player -> {
            isPlaying = false;
            isPaused = false;
            handler.removeCallbacks(progressRunnable);
            seekBar.setProgress(0);
            currentTimeTextView.setText(AppUtils.formatTime(0));
            updatePlayButton();
        });
        playPauseButton.setOnClickListener(new SongPreviewPlayToggleListener(this));
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.RingtoneButton).setOnClickListener(view -> confirmRingtone());
        findViewById(R.id.NotificationButton).setOnClickListener(new SetAsNotificationClickListener(this));
        findViewById(R.id.AlarmButton).setOnClickListener(new SetAlarmClickListener(this));
    }

    @Override
    protected void postProgress(Runnable update, long delayMillis) {
        handler.postDelayed(update, delayMillis);
    }

    public void updatePlayButton() {
        playPauseButton.setImageResource(isPlaying ? R.drawable.ic_paus_player : R.drawable.ic_play_player);
    }

    /**
     * Asks to set the song as ringtone, once the app may write system settings.
     */
    private void confirmRingtone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            requestWriteSettingsPermission(this);
            return;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogStyle).setTitle(getString(R.string.set_as_text))
                .setMessage("\n" + getString(R.string.confirm_set_text) + song.getTitle() + getString(R.string.as_ringtone) + " \n")
                .setCancelable(false)
                .setNegativeButton(getString(R.string.no_text), SongPreviewProDismissListener2.instance)
                .setPositiveButton(getString(R.string.yes_text), new SetRingtoneClickListener(this)).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
    }
}

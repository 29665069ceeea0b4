package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.WriteSettingsDialogListener;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * What the two result screens share: the song of the "songmodel" extra with its title, a player
 * for it, and the seek bar and time that follow its position.
 */
public abstract class ResultPreviewActivity extends AppCompatActivity {
    public SongModel song;
    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    public TextView currentTimeTextView;
    public ImageView playPauseButton;
    public boolean isPlaying;
    /**
     * Moves the seek bar and the time with the playback position while the song plays.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            currentTimeTextView.setText(AppUtils.formatTime(mediaPlayer.getCurrentPosition() / 1000));
            postProgress(this, 200);
        }
    };

    /**
     * Explains why setting a sound needs the write-settings grant and offers the screen that gives
     * it; no closes the dialog.
     */
    protected static void showWriteSettingsDialog(Activity activity, DialogInterface.OnClickListener no) {
        new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle).setMessage(activity.getString(R.string.write_settings_message))
                .setNegativeButton(activity.getString(R.string.no_text), no)
                .setPositiveButton(activity.getString(R.string.lets_grant), new WriteSettingsDialogListener(activity)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_song_preview);
        song = (SongModel) getIntent().getSerializableExtra("songmodel");
        ((TextView) findViewById(R.id.SongTitleTextView)).setText(song.getTitle());
        seekBar = findViewById(R.id.PreviewSeekBar);
        currentTimeTextView = findViewById(R.id.CurrentTimeTextView);
        playPauseButton = findViewById(R.id.PlayPauseImageView);
        mediaPlayer = AppUtils.createMediaPlayer(this);
    }

    /**
     * Runs the progress update again after the delay, where this screen removes it from.
     */
    protected abstract void postProgress(Runnable update, long delayMillis);
}

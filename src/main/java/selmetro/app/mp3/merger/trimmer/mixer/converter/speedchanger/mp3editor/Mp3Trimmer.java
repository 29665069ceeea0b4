package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.EnableTrimmerRunnable;
import app.listeners.TrimApplyListener;
import app.listeners.TrimCancelListener;
import app.listeners.TrimPlaybackCompletionListener;
import app.listeners.TrimRevealTask;
import app.listeners.TrimmerInfoClickListener;
import app.listeners.TrimmerLoadThread;
import app.listeners.TrimmerRefreshRunnable;
import app.listeners.TrimmerResetClickListener;
import app.listeners.ZoomRunnable;
import app.listeners.audio.AudioFile;
import app.listeners.dialogs.ProgressDialog2;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.WaveformView;

import java.io.IOException;

/**
 * Trim screen for the song in the "songmodel" extra: its waveform with start and end markers,
 * dragged in whole seconds, zoom, playback of the selection and a fade choice. Positions are the
 * waveform's pixels; the waveform itself scrolls by dragging.
 */
public class Mp3Trimmer extends AppCompatActivity {
    public SongModel songModel;
    public String title;
    public WaveformView waveformView;
    public View startMarker;
    public View endMarker;
    public boolean startMarkerShown;
    public boolean endMarkerShown;
    public CheckBox fadeCheckBox;
    public int startPos;
    public int endPos;
    public int totalFrames;
    public int scrollOffset;
    /** The offset the waveform scrolls to, a step each display refresh. */
    public int targetOffset;
    public float density;
    /** False stops the song's read. */
    public boolean isActive;
    /** Set when the user ends the loading, which then closes the screen. */
    public boolean isLoaded;
    public boolean isPlaying;
    public long startTimeMs;
    public ProgressDialog progressDialog;
    /** Shown while a trim with fade runs. */
    public ProgressDialog2 fileLoader;
    public int formatIndex;
    private Button playButton;
    private MediaPlayer player;
    private final Runnable refresh = new TrimmerRefreshRunnable(this);
    private float touchX;
    private int touchPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_trimmer);
        songModel = (SongModel) getIntent().getSerializableExtra("songmodel");
        title = songModel.getTitle();
        density = getResources().getDisplayMetrics().density;
        waveformView = findViewById(R.id.waveform);
        startMarker = findViewById(R.id.startMarker);
        endMarker = findViewById(R.id.endMarker);
        fadeCheckBox = findViewById(R.id.fade);
        playButton = findViewById(R.id.play);
        waveformView.setOnTouchListener(this::onTouch);
        startMarker.setOnTouchListener(this::onTouch);
        endMarker.setOnTouchListener(this::onTouch);
        findViewById(R.id.zoomIn).setOnClickListener(new TrimApplyListener(this));
        findViewById(R.id.zoomOut).setOnClickListener(new TrimmerResetClickListener(this));
        findViewById(R.id.save).setOnClickListener(new TrimmerInfoClickListener(this));
        playButton.setOnClickListener(view -> togglePlayback());

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(getText(R.string.trim_loading));
        progressDialog.setOnCancelListener(new TrimCancelListener(this));
        progressDialog.show();
        isActive = true;
        new TrimmerLoadThread(this).start();
    }

    @Override
    protected void onDestroy() {
        isActive = false;
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Shows the read song with all of it selected; the zoom is applied once the waveform is laid
     * out.
     */
    public void showWaveform(AudioFile file) {
        waveformView.setAudioFile(file);
        startPos = waveformView.getStart();
        endPos = waveformView.getEnd();
        totalFrames = waveformView.getMaxPosition();
        waveformView.post(new ZoomRunnable(this, waveformView.getZoomLevel()));
    }

    /**
     * Reports a failure; OK closes the screen.
     */
    public void showResultDialog(Exception e, CharSequence message) {
        Log.e("Mp3Trimmer", message.toString(), e);
        AppUtils.showMessage(this, message.toString(), (dialog, which) -> finish());
    }

    /**
     * Scrolls so that the marker is in the middle of the waveform.
     */
    public void scrollToMarker(View marker) {
        int pos = marker == startMarker ? startPos : endPos;
        targetOffset = Math.max(0, Math.min(pos - waveformView.getWidth() / 2, totalFrames));
    }

    /**
     * Moves the waveform a step towards its target offset, places the markers and the playback
     * position, and stops playback at the end marker. Refreshes again while something moves.
     */
    public void updateDisplay() {
        if (isPlaying) {
            waveformView.setPlayback(player.getCurrentPosition());
            if (player.getCurrentPosition() >= waveformView.pixelsToSeconds(endPos) * 1000) {
                pausePlayback();
            }
        }
        int step = (targetOffset - scrollOffset) / 4;
        scrollOffset = step == 0 ? targetOffset : scrollOffset + step;
        waveformView.setParameters(startPos, endPos, scrollOffset);
        int startX = startPos - scrollOffset;
        int endX = endPos - scrollOffset;
        startMarker.setTranslationX(startX - startMarker.getWidth() / 2f);
        endMarker.setTranslationX(endX - endMarker.getWidth() / 2f);
        if (startX < 0 || startX > waveformView.getWidth()) {
            startMarkerShown = false;
            startMarker.setAlpha(0f);
        } else if (!startMarkerShown) {
            waveformView.post(new EnableTrimmerRunnable(this));
        }
        if (endX < 0 || endX > waveformView.getWidth()) {
            endMarkerShown = false;
            endMarker.setAlpha(0f);
        } else if (!endMarkerShown) {
            waveformView.post(new TrimRevealTask(this));
        }
        waveformView.removeCallbacks(refresh);
        if (isPlaying || scrollOffset != targetOffset) {
            waveformView.postDelayed(refresh, 30);
        }
    }

    /**
     * Plays the selection from the start marker, or pauses.
     */
    private void togglePlayback() {
        if (isPlaying) {
            pausePlayback();
            return;
        }
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(songModel.getPath());
                player.setOnCompletionListener(new TrimPlaybackCompletionListener(this));
                player.prepare();
            }
            player.seekTo(waveformView.pixelsToSeconds(startPos) * 1000);
            player.start();
        } catch (IOException e) {
            showResultDialog(e, getText(R.string.read_error));
            return;
        }
        isPlaying = true;
        playButton.setText(R.string.trim_pause);
        updateDisplay();
    }

    public void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        isPlaying = false;
        playButton.setText(R.string.trim_play);
        waveformView.setPlayback(-1);
    }

    /**
     * Dragging a marker moves it in whole seconds, the start never past the end; dragging the
     * waveform scrolls it.
     */
    private boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getRawX();
            touchPos = view == startMarker ? startPos : view == endMarker ? endPos : scrollOffset;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int moved = Math.round(event.getRawX() - touchX);
            if (view == waveformView) {
                targetOffset = scrollOffset = Math.max(0, Math.min(touchPos - moved, totalFrames));
            } else {
                int pos = Math.max(0, Math.min(touchPos + moved, totalFrames));
                pos = waveformView.secondsToPixels(waveformView.pixelsToSeconds(pos));
                if (view == startMarker) {
                    startPos = Math.min(pos, endPos);
                } else {
                    endPos = Math.max(pos, startPos);
                }
            }
            updateDisplay();
        }
        return true;
    }
}

/*
 * Shows one song with a range bar that runs from 0 to its length in seconds. The bar's right
 * value, which starts at half the length, marks where the song is cut. The minus and plus buttons
 * adjust that value through listener objects, the save button hands the split to
 * AudioSplitClickListener, and a counter backed by SplitCounter is shown. leftCallback and
 * rightCallback each record one completed media scan. When both have reported,
 * SplitFinishedRunnable runs on the UI thread, and showMessage shows the result dialog from any
 * thread.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.listeners.AudioSplitClickListener;
import app.listeners.AudioSplitCounterListener;
import app.listeners.AudioSplitDismissListener;
import app.listeners.AudioSplitPlayToggleListener;
import app.listeners.BackPressListener;
import app.listeners.BitmapLoadTarget;
import app.listeners.DecrementRightValueListener;
import app.listeners.NavigateToDashboardListener;
import app.listeners.ProgressBarListener;
import app.listeners.SplitEndAdjustListener;
import app.listeners.SplitFinishedRunnable;
import app.listeners.dialog.CancelDialog;
import app.listeners.dialogs.ProgressDialog2;
import app.listeners.utils.AppUtils;
import app.listeners.utils.SplitCounter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

/**
 * Split screen: one song (the "songmodel" extra) cut in two at a point, the right value of the
 * range bar in whole seconds.
 */
public class AudioSplitActivity extends SongPlayerActivity {
    public static final int REQUEST_CODE = 1;
    public SongModel song;
    public BMPEProgressBar rangeSeekBar;
    public TextView splitPointText;
    public TextView splitCountText;
    public ImageView coverImageView;
    public ImageView playButton;
    /** Set when the song has no file extension: the parts are then encoded instead of copied. */
    public boolean needsReencode;
    public ProgressDialog2 progressDialog;
    /**
     * These are two separate instances: each sets only its own scanned flag, and onScanCompleted
     * checks the two flags together.
     */
    public final ScanCompletedClient leftCallback = new ScanCompletedClient();
    public final ScanCompletedClient rightCallback = new ScanCompletedClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        song = showSong(R.layout.activity_audio_split);
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new BackPressListener(this));
        coverImageView = findViewById(R.id.CoverImageView);
        splitPointText = findViewById(R.id.RangeTextView);
        positionText = findViewById(R.id.PositionTextView);
        playButton = findViewById(R.id.PlayButton);
        playButton.setOnClickListener(new AudioSplitPlayToggleListener(this));
        rangeSeekBar = findViewById(R.id.RangeBar);
        rangeSeekBar.setRangeValues(0, song.duration / 1000);
        // duration / 2000 is half the length in seconds, so a duration of 240000 puts the cut at
        // 120.
        rangeSeekBar.setSelectedRightValue(song.duration / 2000);
        rangeSeekBar.setOnRangeChangedListener(new ProgressBarListener(this));
        // The label is filled from the value the bar reports, so it matches the bar rather than
        // the computed half.
        updateRightValue(rangeSeekBar.getSelectedRightValue());
        findViewById(R.id.MinusButton).setOnClickListener(new DecrementRightValueListener(this));
        findViewById(R.id.PlusButton).setOnClickListener(new SplitEndAdjustListener(this));
        findViewById(R.id.SaveButton).setOnClickListener(new AudioSplitClickListener(this));
        splitCountText = findViewById(R.id.CounterTextView);
        splitCountText.setOnClickListener(new AudioSplitCounterListener(this));
        // Loads the stored count before the counter text is built on the next line; until init
        // runs, SplitCounter.setCount does not write to the preferences.
        SplitCounter.init(this);
        splitCountText.setText(AppUtils.getSplitCountText(this));
        Glide.with(this).load(AppUtils.getAlbumArtUri(song.albumId, song.id).toString()).into(new BitmapLoadTarget(this));
    }

    @Override
    protected SongModel getSong() {
        return song;
    }

    @Override
    protected ImageView getPlayButton() {
        return playButton;
    }

    /**
     * Shows the split point, in seconds.
     */
    public void updateRightValue(Number seconds) {
        splitPointText.setText(AppUtils.formatTime(seconds.longValue()));
    }

    /**
     * Tells the outcome of a split; OK leads to the dashboard, and any other dismissal leaves
     * this screen. It may be called from any thread.
     */
    public void showMessage(Activity activity, String message) {
        // All dialog work is posted to the UI thread, so a scan callback can call this from its
        // own thread.
        activity.runOnUiThread(() -> {
            CancelDialog dialog = new CancelDialog(activity);
            dialog.title = getString(R.string.split_text);
            dialog.message = message;
            dialog.showNegativeButton = false;
            dialog.positiveText = getString(R.string.lets_grant);
            // The positive button's listener leads to the dashboard, while the dismiss listener is
            // set separately, so closing the dialog any other way goes through
            // AudioSplitDismissListener.
            dialog.listener = new NavigateToDashboardListener(this);
            dialog.setOnDismissListener(new AudioSplitDismissListener(this));
            dialog.show();
        });
    }

    /**
     * Hears the scan of one part; once both parts are scanned, the success message follows.
     */
    public class ScanCompletedClient implements MediaScannerConnection.OnScanCompletedListener {
        /**
         * The outer activity, used below as the lock that both clients share and reachable by code
         * that holds this client.
         */
        public final AudioSplitActivity activity = AudioSplitActivity.this;
        public boolean scanned;

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // Both clients lock the same activity, so two scans that finish on different threads
            // cannot both see the pair as complete, and neither can miss it.
            synchronized (activity) {
                scanned = true;
                // Only the later of the two completions passes this test: if left finishes first
                // it sets only its own flag, and right then sets its flag and finds both true.
                if (leftCallback.scanned && rightCallback.scanned) {
                    // Both flags are cleared before the runnable is posted, so each pair of scans
                    // posts it once and the next split starts with no part scanned.
                    leftCallback.scanned = false;
                    rightCallback.scanned = false;
                    runOnUiThread(new SplitFinishedRunnable(this));
                }
            }
        }
    }

    /**
     * Shows a blurred copy of the cover behind the screen.
     */
    public class BitmapProcessTask extends CoverBlurTask {
    }
}

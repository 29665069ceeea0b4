/*
 * Robolectric tests drive the trimmer screen from an intent that carries a SongModel holding the
 * song's path and its length in milliseconds. The helper openTone loads a generated 10 s tone, and
 * trim zooms in, drags both markers, sets the fade box and confirms the save dialog. The
 * assertions read what the trimmer handed to PerformCommand through that class's static fields,
 * then run the command and probe the output's length and loudness. The remaining tests cover
 * marker positions across zoom changes, playback stopping at the end marker, a refused blank name,
 * a read error and a cancelled load.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import app.listeners.audio.AudioFile;
import app.listeners.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.time.Duration;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

@RunWith(RobolectricTestRunner.class)
public class Mp3TrimmerTest {
    /**
     * The songmodel extra carries the length in milliseconds and the file path; setup() moves the
     * activity through create, start and resume, so its views exist when it is returned.
     */
    private static Mp3Trimmer open(File file, int durationMs) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mp3Trimmer.class)
                .putExtra("songmodel", (Serializable) new SongModel(0, "tone", "", "", 0, durationMs, file.getPath()));
        return Robolectric.buildActivity(Mp3Trimmer.class, intent).setup().get();
    }

    /** The trimmer with a 10 s tone read and shown. */
    private static Mp3Trimmer openTone() throws Exception {
        Mp3Trimmer trimmer = open(Media.tone(new File(AppConstants.trimFolder), "tone.mp3", 10, 440), 10_000);
        // The tests wait until totalFrames is positive so that the drags and position checks act
        // on a loaded waveform.
        Media.await(() -> trimmer.totalFrames > 0);
        return trimmer;
    }

    private static void drag(View view, float by) {
        // Each gesture goes down at x=100, then moves and lifts at 100+by with y fixed at 10, so
        // the view sees one horizontal drag of by pixels.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 100 : 100 + by, 10, 0));
        }
    }

    /**
     * The marker position is in pixels at the current zoom; the result is whole seconds, because
     * pixelsToSeconds returns an int.
     */
    private static int seconds(Mp3Trimmer trimmer, int pos) {
        return trimmer.waveformView.pixelsToSeconds(pos);
    }

    /** Zooms in, selects 2 s to 7 s by dragging the markers and saves it as a ringtone named name. */
    private static Mp3Trimmer trim(boolean fade, String name) throws Exception {
        Mp3Trimmer trimmer = openTone();
        trimmer.findViewById(R.id.zoomIn).performClick();
        // This is the pixel width of one second at the current zoom, so each drag distance is
        // written in seconds.
        int second = trimmer.waveformView.secondsToPixels(1);
        // The start marker dragged 2.6 s lands on 2 s, and the end marker moves back from 10 s to
        // 7 s, which gives the 5000 ms selection checked later.
        drag(trimmer.startMarker, 2.6f * second);
        drag(trimmer.endMarker, -3 * second);
        trimmer.fadeCheckBox.setChecked(fade);
        trimmer.findViewById(R.id.save).performClick();
        // Save opens a dialog; the test fills its name field and ringtone-type spinner before
        // clicking the dialog's own save button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.filename)).setText(name);
        ((Spinner) dialog.findViewById(R.id.ringtone_type)).setSelection(3);
        dialog.findViewById(R.id.save).performClick();
        // The condition is already true, so this call only lets queued work settle before the
        // asserts run.
        Media.await(() -> true);
        return trimmer;
    }

    @Test
    public void trimsTheMarkedRangeThroughPerformCommand() throws Exception {
        Mp3Trimmer trimmer = trim(false, "cut");
        String output = AppConstants.trimFolder + "cut.mp3";
        // saveAsType takes the spinner position 3, and startTime holds the selection length: 7 s −
        // 2 s = 5000 ms. The trimmer finishes once it has handed the job off.
        assertEquals(3, PerformCommand.saveAsType);
        assertEquals(5000, PerformCommand.startTime);
        assertTrue(trimmer.isFinishing());

        // Media.perform runs the handed-off command for this output path; the resulting file must
        // last 5 s within 0.1 s.
        Media.perform(trimmer, output);
        assertEquals(5.0, Media.duration(new File(output)), 0.1);
    }

    @Test
    public void fadeTrimsThenFadesTheTemporaryFile() throws Exception {
        trim(true, "faded");
        String output = AppConstants.trimFolder + "faded.mp3";
        // With fade on, the work completes without Media.perform, so the test waits until the
        // scanner shadow has recorded the output path.
        Media.await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(output));
        assertEquals(5.0, Media.duration(new File(output)), 0.1);
        // The intermediate faded_temp.mp3 must be removed once fading is done.
        assertFalse(new File(AppConstants.trimFolder + "faded_temp.mp3").exists());
        int[] levels = AudioFile.read(output, 0, fraction -> true).levels;
        // The levels near both ends must be under a tenth of the level at index 125, mid-file,
        // which shows that both the fade-in and the fade-out took effect.
        assertTrue(levels[1] * 10 < levels[125]);
        assertTrue(levels[levels.length - 3] * 10 < levels[125]);
    }

    @Test
    public void markersKeepWholeSecondsAcrossZoomAndStartStopsAtEnd() throws Exception {
        Mp3Trimmer trimmer = openTone();
        // A fresh load puts the end marker at the full 10 s.
        assertEquals(10, seconds(trimmer, trimmer.endPos));
        int second = trimmer.waveformView.secondsToPixels(1);
        drag(trimmer.startMarker, 3.5f * second);
        // A drag of 3.5 s lands on exactly 3 s worth of pixels, because the marker drops to the
        // whole second below.
        assertEquals(3 * second, trimmer.startPos);
        // One zoom in and two zoom outs change the pixel scale, yet both markers must keep their
        // seconds.
        trimmer.findViewById(R.id.zoomIn).performClick();
        trimmer.findViewById(R.id.zoomOut).performClick();
        trimmer.findViewById(R.id.zoomOut).performClick();
        assertEquals(3, seconds(trimmer, trimmer.startPos));
        assertEquals(10, seconds(trimmer, trimmer.endPos));
        drag(trimmer.startMarker, 20 * second);
        // A drag of 20 s, well past the end, leaves the start marker clamped at the end marker
        // instead of passing it.
        assertEquals(trimmer.endPos, trimmer.startPos);
    }

    @Test
    public void playbackStopsAtTheEndMarker() throws Exception {
        Mp3Trimmer trimmer = openTone();
        // ShadowMediaPlayer needs an entry for the path, here 10 000 ms long with no preparation
        // delay, before the player can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(trimmer.songModel.getPath()), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // This moves the end marker from 10 s to 3 s.
        drag(trimmer.endMarker, -7 * trimmer.waveformView.secondsToPixels(1));
        Button play = trimmer.findViewById(R.id.play);
        play.performClick();
        assertTrue(trimmer.isPlaying);
        assertEquals(trimmer.getString(R.string.trim_pause), play.getText().toString());
        // Running the main looper forward 4 s passes the 3 s end marker, so playback must have
        // stopped and the label must have gone back to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(trimmer.isPlaying);
        assertEquals(trimmer.getString(R.string.trim_play), play.getText().toString());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        Mp3Trimmer trimmer = openTone();
        trimmer.findViewById(R.id.save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.filename);
        // A name made only of spaces counts as empty: the field shows the validation error, the
        // dialog stays open and no activity starts.
        name.setText("  ");
        dialog.findViewById(R.id.save).performClick();
        Media.await(() -> true);
        assertEquals(trimmer.getString(R.string.filename_validation), name.getError().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(trimmer).getNextStartedActivity());
    }

    @Test
    public void readErrorShowsTheErrorDialog() throws Exception {
        File bad = new File(AppConstants.trimFolder, "bad.mp3");
        // Plain text under an .mp3 name makes the read fail.
        Files.write(bad.toPath(), "not a song".getBytes());
        Mp3Trimmer trimmer = open(bad, 1000);
        String message = trimmer.getString(R.string.read_error);
        // The test waits for an alert carrying the read-error message; by then the progress dialog
        // is closed, and the positive button finishes the trimmer.
        Media.await(() -> message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(trimmer.progressDialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Media.await(trimmer::isFinishing);
    }

    @Test
    public void cancellingTheLoadingClosesTheTrimmer() throws Exception {
        File song = new File(AppConstants.trimFolder, "long.mp3");
        // The 900 s sine at 8 kHz and 8 kbit/s makes loading long enough to cancel before it
        // completes.
        Media.ffmpeg("-f", "lavfi", "-i", "sine=duration=900", "-ar", "8000", "-b:a", "8k", song.getPath());
        Mp3Trimmer trimmer = open(song, 900_000);
        // Cancelling the progress dialog must close the trimmer, and totalFrames stays 0 because
        // loading never finished.
        trimmer.progressDialog.cancel();
        Media.await(trimmer::isFinishing);
        assertEquals(0, trimmer.totalFrames);
    }
}

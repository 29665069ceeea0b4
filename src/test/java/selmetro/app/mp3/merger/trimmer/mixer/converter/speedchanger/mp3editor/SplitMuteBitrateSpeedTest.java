/*
 * Robolectric tests that drive four song-editing screens (split, mute, bitrate and speed) through
 * their buttons, seek bars and save dialog. They then check the files the tools write by length,
 * loudness or bit rate, using the Media helpers on tones that Media.tone writes into a per-test
 * temporary folder. Each test opens its screen with open(), moves the chosen point or value with
 * click() or drag(), and reads labels with text(). It then names the output with save() and runs
 * the resulting command with perform(). save() always acts on the latest dialog, so it must follow
 * the click that opens the save dialog. When a name is refused, the dialog stays open, and the
 * second save() fills the same dialog again.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.utils.AppConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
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

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.BMPEProgressBar;

@RunWith(RobolectricTestRunner.class)
public class SplitMuteBitrateSpeedTest {
    /**
     * JUnit makes a fresh root folder before each test and deletes it afterwards, so tones from
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Wraps the song in a SongModel whose duration is in milliseconds (5 s gives 5000) and sends
     * it under the "songmodel" key. setup() then takes the activity through create, start and
     * resume, so its views exist when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen, File song, int seconds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The cast picks the Serializable overload of putExtra.
        intent.putExtra("songmodel", (java.io.Serializable) new SongModel(1, "tone", "artist", "album", 1, seconds * 1000, song.getPath()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Works on both a Dialog and an Activity because both offer findViewById. It throws if the id
     * is absent or if the view is not a TextView.
     */
    private static String text(Object screen, int id) {
        TextView view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        return view.getText().toString();
    }

    /**
     * Each pass clicks the view found for that id, so a step button can be pressed many times in a
     * row.
     */
    private static void click(Activity screen, int id, int times) {
        for (int i = 0; i < times; i++) {
            screen.findViewById(id).performClick();
        }
    }

    /** Types name into the open save dialog and presses its save button. */
    private static Dialog save(String name) {
        // This is the most recently shown dialog. A refused name keeps it open, so a second call
        // fills the same dialog again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.filename)).setText(name);
        dialog.findViewById(R.id.save).performClick();
        return dialog;
    }

    /** Runs the PerformCommand screen that the tool started and waits until it scans output. */
    private static File perform(Activity screen, String output) throws Exception {
        assertTrue(screen.isFinishing());
        Media.perform(screen, output);
        return new File(output);
    }

    /** Drags the bar's right thumb from one value to another, as a finger would. */
    private static void drag(BMPEProgressBar bar, long min, long max, long from, long to) {
        // The thumb's travel is taken to be inset by half the bar's height at each end. A value
        // maps to x = pad + span × (value − min) / (max − min). For example, 128 on a 32–320 bar
        // sits one third of the way along the span.
        float pad = bar.getHeight() / 2f;
        float span = bar.getWidth() - 2 * pad;
        // The press lands on the thumb's current value, at the vertical middle of the bar; the
        // move carries it to the new value.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pad + span * (from - min) / (max - min), pad, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, pad + span * (to - min) / (max - min), pad, 0));
    }

    @Test
    public void splitsAtThePointIntoTwoFilesAndReportsAfterBothScans() throws Exception {
        File song = Media.tone(dir.getRoot(), "tone.mp3", 5, 440);
        AudioSplitActivity activity = open(AudioSplitActivity.class, song, 5);
        // The point starts in the middle (2 s); "+" stops at the song's end, "-" steps back.
        click(activity, R.id.PlusButton, 5);
        assertEquals("00:00:05", text(activity, R.id.RangeTextView));
        // 2 s plus five steps would be 7, but the point stops at 5; three steps back then give 2.
        click(activity, R.id.MinusButton, 3);
        assertEquals("00:00:02", text(activity, R.id.RangeTextView));
        click(activity, R.id.CounterTextView, 1);
        assertEquals(activity.getString(R.string.split_text) + " 1", text(activity, R.id.CounterTextView));

        click(activity, R.id.SaveButton, 1);
        // Each part is named from the song title "tone" with a 1 or 2 suffix, inside the app's
        // output folder.
        String left = AppConstants.outputPath + "BESplit tone_1.mp3";
        String right = AppConstants.outputPath + "BESplit tone_2.mp3";
        // Waits until the second part's path has been handed to the media scanner.
        Media.await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(right));
        assertEquals(2.0, Media.duration(new File(left)), 0.1);
        // The left part is checked at 2 s, and the two parts together must make up the 5 s song,
        // which leaves about 3 s for the right part.
        assertEquals(5.0, Media.duration(new File(left)) + Media.duration(new File(right)), 0.15);

        // The scan callbacks are fired by hand, one at a time, so the test can check that the
        // progress dialog stays up until both parts are done.
        activity.leftCallback.onScanCompleted(left, null);
        Media.await(() -> true);
        assertTrue(activity.progressDialog.isShowing());
        activity.rightCallback.onScanCompleted(right, null);
        Media.await(() -> !activity.progressDialog.isShowing());
        Dialog message = ShadowDialog.getLatestDialog();
        // The success message appears only after the second callback; its Yes button finishes the
        // screen and starts the dashboard.
        assertEquals(activity.getString(R.string.sucess_message), text(message, R.id.DialogMessageTextView));
        message.findViewById(R.id.DialogYesButton).performClick();
        Media.await(activity::isFinishing);
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Splitting the same song again writes over the parts.
        ShadowMediaScannerConnection.reset();
        AudioSplitActivity again = open(AudioSplitActivity.class, song, 5);
        click(again, R.id.SaveButton, 1);
        // Ends the wait on either a new scan or the progress dialog closing, so a failed overwrite
        // stops the wait instead of hanging; the assert then tells the two apart.
        Media.await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(right) || !again.progressDialog.isShowing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(right));
    }

    @Test
    public void failedSplitAfterPauseWarnsAndPlayStillWorks() throws Exception {
        File missing = new File(dir.getRoot(), "missing.mp3");
        // The file is never written. Only its 5000 ms length, with no preparation delay, is
        // registered with Robolectric's media player, so playback works while the split itself
        // must fail.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(missing.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AudioSplitActivity activity = open(AudioSplitActivity.class, missing, 5);
        click(activity, R.id.PlayButton, 1);
        Media.await(() -> activity.mediaPlayer.isPlaying());
        // A second press pauses the playback started by the first.
        click(activity, R.id.PlayButton, 1);
        assertTrue(activity.isPaused);

        click(activity, R.id.SaveButton, 1);
        // Waits until some dialog other than the progress dialog is the latest one, which here is
        // the failure warning.
        Media.await(() -> ShadowDialog.getLatestDialog() != activity.progressDialog);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.wrong_warning), text(ShadowDialog.getLatestDialog(), R.id.DialogMessageTextView));
        click(activity, R.id.PlayButton, 1);
        assertNotNull(activity.mediaPlayer);
    }

    @Test
    public void mutesTheRangeButNotTheWholeSongNorWithoutName() throws Exception {
        File song = Media.tone(dir.getRoot(), "tone.mp3", 4, 440);
        AudioMuteActivity activity = open(AudioMuteActivity.class, song, 4);
        click(activity, R.id.SaveButton, 1);
        // With the untouched range, saving is refused with an alert instead of the name dialog.
        assertEquals(activity.getString(R.string.warning_mute_1), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Two steps back shrink the range before saving again.
        click(activity, R.id.MinusButton, 2);
        click(activity, R.id.SaveButton, 1);
        // A name of a single space counts as empty.
        Dialog dialog = save(" ");
        assertTrue(dialog.isShowing());
        assertEquals("* " + activity.getString(R.string.required_field), text(dialog, R.id.mp3CutnameError));
        save("muted");
        File out = perform(activity, AppConstants.muteFolder + "muted.mp3");
        // The muted part must be near silence, below −80 dB, while the rest keeps the tone above
        // −30 dB. Leaving 0.1 s on each side of the 2 s boundary allows for frame edges.
        assertTrue(Media.maxVolume(out, 0, 1.9) < -80);
        assertTrue(Media.maxVolume(out, 2.1, 3.9) > -30);
    }

    @Test
    public void convertsToTheChosenBitrate() throws Exception {
        AudioBitrateActivity activity = open(AudioBitrateActivity.class, Media.tone(dir.getRoot(), "tone.mp3", 3, 440), 3);
        // Moves the bitrate bar, which runs from 32 to 320 kbps, from its start at 128 down to 64.
        drag(activity.bitrateRangeBar, 32, 320, 128, 64);
        assertEquals("64 kbps", text(activity, R.id.RangeTextView));

        click(activity, R.id.SaveButton, 1);
        Dialog dialog = save("");
        assertTrue(dialog.isShowing());
        assertEquals("* " + activity.getString(R.string.required_field), text(dialog, R.id.mp3CutnameError));
        save("low");
        File out = perform(activity, AppConstants.bitrateFolder + "low.mp3");
        // The measured bit rate of the whole file must fall within 2 kbps of 64000.
        assertEquals(64000, Integer.parseInt(Media.probe(out, "format=bit_rate")), 2000);
    }

    @Test
    public void doublesTheSpeedWhateverThePitch() throws Exception {
        SpeedChangerActivity activity = open(SpeedChangerActivity.class, Media.tone(dir.getRoot(), "tone.mp3", 4, 440), 4);
        // 100 % up to the 200 % limit, one step a click.
        click(activity, R.id.PlusButton, 101);
        assertEquals(activity.getString(R.string.tempo_text) + " 2.00x", text(activity, R.id.RangeTextView));
        // Moves the pitch bar, which runs from 1 to 3, from 1 up to 2.
        drag(activity.secondRangeBar, 1, 3, 1, 2);
        assertEquals(activity.getString(R.string.pitch_text) + " x2", text(activity, R.id.PitchTextView));

        click(activity, R.id.SaveButton, 1);
        Dialog dialog = save("");
        assertTrue(dialog.isShowing());
        // An empty name here shows the speed tool's own validation text, without the "* " prefix
        // the other tools use.
        assertEquals(activity.getString(R.string.filename_validation), text(dialog, R.id.mp3CutnameError));
        save("fast");
        File out = perform(activity, AppConstants.speedFolder + "fast.mp3");
        // At double speed the 4 s tone must last about 2 s, whichever pitch was chosen.
        assertEquals(2.0, Media.duration(out), 0.1);
    }
}

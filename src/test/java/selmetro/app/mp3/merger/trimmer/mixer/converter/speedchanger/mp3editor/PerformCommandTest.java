/*
 * Robolectric tests cover the activity that runs an FFmpegKit command and reports its progress.
 * Its inputs are static fields of PerformCommand: commandModel, statusText as the output path,
 * startTime as the expected length in milliseconds, saveAsType and songModel. For that reason
 * setUp resets some of them and start writes the rest before building the activity. The tests
 * cover a successful conversion that ends in the preview, parsing of a progress line, an empty
 * command, a failing command and cancelling through back.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.Log;

import app.listeners.PerformCommandProgressCallback;
import app.listeners.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

@RunWith(RobolectricTestRunner.class)
public class PerformCommandTest {
    /**
     * A fresh 3 s, 440 Hz WAV tone in the convert folder serves as input for each test.
     */
    private File tone;

    @Before
    public void setUp() throws Exception {
        tone = Media.tone(new File(AppConstants.convertFolder), "tone.wav", 3, 440);
        // The static fields are reset so that values from one test do not reach the next.
        PerformCommand.songModel = null;
        PerformCommand.saveAsType = 2;
    }

    private PerformCommand start(CmdModel command, String output, long duration) {
        PerformCommand.commandModel = command;
        PerformCommand.statusText = output;
        // Progress is measured against startTime; for example, 5.5 s elapsed against 10 000 ms
        // gives 55%.
        PerformCommand.startTime = duration;
        return Robolectric.buildActivity(PerformCommand.class).setup().get();
    }

    private static String text(PerformCommand activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void runsTheCommandThroughFfmpegAndOpensThePreview() throws Exception {
        String output = AppConstants.convertFolder + "tone.mp3";
        // -y lets ffmpeg overwrite an existing output, and the command converts the WAV tone to
        // MP3.
        PerformCommand activity = start(new CmdModel.CmdModelBuilder().addFlag("-y").addOption("-i", tone.getPath())
                .setOutput(output).build(), output, 2900);

        Media.await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(output));
        // After the scanner has the path, the percentage must reach 100% and the output must be 3
        // s long.
        Media.await(() -> text(activity, R.id.PercentageTextView).equals("100%"));
        assertTrue(activity.findViewById(R.id.TotalTextView).getHeight() > 0);
        assertEquals(3.0, Media.duration(new File(output)), 0.1);

        // The host's scanner never answers, so the test plays its part.
        activity.scanListener.onScanCompleted(output, null);
        // The scan callback must start SongPreviewActivity with the output path and saveAsType 2
        // from setUp, then finish this activity.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(SongPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(output, ((SongModel) preview.getSerializableExtra("songmodel")).getPath());
        assertEquals(2, preview.getIntExtra("saveastype", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressLineSetsPercentageAndElapsedTime() throws Exception {
        PerformCommand activity = start(null, null, 10_000);
        // time=00:00:05.50 against 10 000 ms gives 5500 / 10000 = 55%, and the raw time string
        // becomes the elapsed label; the text updates asynchronously, so the test waits for it.
        new PerformCommandProgressCallback(activity).apply(new Log("size=  12kB time=00:00:05.50 bitrate= 8.0kbits/s"));
        Media.await(() -> text(activity, R.id.PercentageTextView).equals("55%"));
        assertEquals("00:00:05.50", text(activity, R.id.ProgressTextView));
    }

    @Test
    public void emptyCommandWarnsAndClosesOnOk() {
        // A builder with nothing added yields an empty command; the warning dialog appears at
        // once, and its yes button finishes the activity.
        PerformCommand activity = start(new CmdModel.CmdModelBuilder().build(), null, 0);
        assertEquals(activity.getString(R.string.wrong_warning), dialogText(R.id.DialogMessageTextView));
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogYesButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCommandShowsTheWarning() throws Exception {
        String output = AppConstants.convertFolder + "never.mp3";
        // The input path does not exist, so ffmpeg fails; the warning is shown and the output is
        // never scanned.
        PerformCommand activity = start(new CmdModel.CmdModelBuilder().addOption("-i", "/missing.wav")
                .setOutput(output).build(), output, 1000);
        Media.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.wrong_warning), dialogText(R.id.DialogMessageTextView));
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(output));
    }

    @Test
    public void backAsksThenCancelStopsFfmpeg() throws Exception {
        String output = AppConstants.convertFolder + "long.mp3";
        // -re reads the input at real-time speed, so the 120 s sine keeps ffmpeg busy, and waiting
        // for the output file means the command is already running.
        PerformCommand activity = start(new CmdModel.CmdModelBuilder().addFlag("-re").addOption("-f", "lavfi")
                .addOption("-i", "sine=duration=120").setOutput(output).build(), output, 120_000);
        Media.await(() -> new File(output).exists());

        // Back asks for confirmation first; yes cancels the command and finishes the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.cancel_task_message), dialogText(R.id.DialogMessageTextView));
        dialog.findViewById(R.id.DialogYesButton).performClick();
        assertTrue(activity.isFinishing());

        // The next command only runs once the cancelled one has ended.
        CountDownLatch next = new CountDownLatch(1);
        // The latch is counted down in the completion callback, and the test allows the wait at
        // most 20 s.
        FFmpegKit.executeWithArgumentsAsync(new String[]{"-version"}, session -> next.countDown(), null, null);
        assertTrue(next.await(20, TimeUnit.SECONDS));
        Media.await(() -> true);
        // No new dialog may appear after the cancel, and the cancelled output must not be scanned.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertFalse(ShadowMediaScannerConnection.getSavedPaths().contains(output));
    }
}

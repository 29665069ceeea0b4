/*
 * Robolectric tests of the video-to-audio path, starting from the video chooser's list and sort
 * dialog. They cover the converter screen's range steps, save dialog, playback and error handling.
 * Before each test a fake MediaStore provider is installed and a 5 s clip is added to it. The clip
 * is a real file made by ffmpeg, and its length is registered with the shadow media player. The
 * converter is reached either by tapping the chooser's list, which hands on an intent, or by a
 * view intent for the video's content URI. A save goes through the name dialog, and Media.perform
 * then runs the command the save hands on. The output is checked with ffprobe fields, such as
 * codec and duration.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest {
    /**
     * The provider's id for the 5 s clip. The missing-video test uses clipId + 1 as an id with no
     * video behind it.
     */
    private long clipId;

    @Before
    public void setUp() throws Exception {
        MediaProvider.install();
        clipId = addVideo("clip", 5);
    }

    private static long addVideo(String title, int seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), title + ".mp4");
        // Writes an mpeg4 file with a 160×120 test pattern at 10 frames a second plus a sine tone.
        // Both streams last the given seconds, and -shortest stops at the shorter one.
        Media.ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds, "-f", "lavfi",
                "-i", "sine=duration=" + seconds, "-shortest", "-c:v", "mpeg4", file.getPath());
        // Registers the clip's length in milliseconds, with no preparation delay, so the shadow
        // player can open the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return MediaProvider.addVideo(file, title);
    }

    private static VideoToAudioActivity open(long id) {
        // Points the screen at one video by appending the id to the external video content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
        return Robolectric.buildActivity(VideoToAudioActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the dialog so a caller can check that it stays open after a refused name.
     */
    private static Dialog saveDialog(VideoToAudioActivity activity, String name) {
        activity.findViewById(R.id.SaveButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.filename)).setText(name);
        dialog.findViewById(R.id.save).performClick();
        return dialog;
    }

    /** Saves through the dialog and runs the command the save hands to PerformCommand. */
    private static File save(VideoToAudioActivity activity, String name, String extension) throws Exception {
        saveDialog(activity, name);
        // The output path is the conversion folder plus the name and the extension chosen by the
        // format.
        File output = new File(AppConstants.videoToAudioFolder, name + extension);
        Media.perform(activity, output.getPath());
        // Checked after the command has run: a finished save leaves the screen finishing.
        assertTrue(activity.isFinishing());
        return output;
    }

    @Test
    public void picksTheVideoAndSavesTheRangeAsMp3() throws Exception {
        ChooseVideoActivity chooser = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        ListView list = (ListView) chooser.findViewById(R.id.VideoListView);
        // Each item shows the title, two spaces and the length as m:ss.
        assertEquals("clip  0:05", list.getAdapter().getItem(0));
        // Taps the first row with no view and id 0; the chooser then starts the converter, whose
        // intent builds the next activity.
        list.performItemClick(null, 0, 0);
        VideoToAudioActivity activity = Robolectric.buildActivity(VideoToAudioActivity.class,
                shadowOf(chooser).getNextStartedActivity()).setup().get();

        activity.rangeSeekBar.setSelectedLeftValue(2);
        activity.findViewById(R.id.StartBackButton).performClick();
        // With the left value at 2 and the right at 5, one step back on each gives 1 and 4.
        activity.findViewById(R.id.EndBackButton).performClick();
        assertEquals("00:00:01 - 00:00:04", text(activity, R.id.RangeTextView));
        File output = save(activity, "clip sound", ".mp3");
        assertEquals("mp3", Media.probe(output, "stream=codec_name"));
        // Only the 1–4 s range is converted, so the file lasts about 3 s.
        assertEquals(3.0, Media.duration(output), 0.1);
        assertEquals(3000, PerformCommand.startTime);
    }

    @Test
    public void savesWavWithThePcmCodec() throws Exception {
        VideoToAudioActivity activity = open(clipId);
        // The video's full 5 s range is left unchanged, so the whole clip is written as 16-bit PCM
        // WAV.
        activity.findViewById(R.id.WavRadioButton).performClick();
        File output = save(activity, "clip", ".wav");
        assertEquals("pcm_s16le", Media.probe(output, "stream=codec_name"));
        assertEquals(5.0, Media.duration(output), 0.1);
    }

    @Test
    public void blankNameIsRefused() {
        VideoToAudioActivity activity = open(clipId);
        // Two spaces count as empty, so the dialog stays up with the error and no activity is
        // started.
        Dialog dialog = saveDialog(activity, "  ");
        assertEquals("* " + activity.getString(R.string.required_field), ((TextView) dialog.findViewById(R.id.mp3CutnameError)).getText().toString());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void stepButtonsKeepTheRangeInsideTheVideo() {
        VideoToAudioActivity activity = open(clipId);
        // The end is already at 5 and the start at 0, so neither step moves past the clip's edges.
        activity.findViewById(R.id.EndForwardButton).performClick();
        activity.findViewById(R.id.StartBackButton).performClick();
        assertEquals("00:00:00 - 00:00:05", text(activity, R.id.RangeTextView));
        assertEquals(5L, activity.rangeSeekBar.getSelectedRightValue());

        activity.rangeSeekBar.setSelectedLeftValue(3);
        activity.rangeSeekBar.setSelectedRightValue(4);
        // Stepping the end back from 4 would meet the start at 3, and the right value stays at 4.
        activity.findViewById(R.id.EndBackButton).performClick();
        assertEquals(4L, activity.rangeSeekBar.getSelectedRightValue());
    }

    @Test
    public void sortDialogMarksTheOrderAndResortsTheList() throws Exception {
        addVideo("another", 2);
        ChooseVideoActivity chooser = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        ListView list = (ListView) chooser.findViewById(R.id.VideoListView);
        // With the A–Z order, which the dialog marks with a drawable, the 2 s "another" comes
        // before "clip".
        assertEquals("another  0:02", list.getAdapter().getItem(0));

        chooser.findViewById(R.id.SortButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(((TextView) dialog.findViewById(R.id.AZTextView)).getCompoundDrawables()[0]);
        // The sort dialog hides the album choice and uses the artist row for sorting by duration.
        assertEquals(View.GONE, dialog.findViewById(R.id.AlbumTextView).getVisibility());
        TextView duration = (TextView) dialog.findViewById(R.id.ArtistTextView);
        assertEquals(chooser.getString(R.string.duration), duration.getText().toString());
        duration.performClick();
        assertEquals("clip  0:05", list.getAdapter().getItem(0));
        // The chosen order is saved in the preferences as "duration DESC", which puts the 5 s clip
        // first.
        assertEquals("duration DESC", chooser.sortPreferences.getVideoSortOrder());
    }

    @Test
    public void playAsksForFocusAndSplitBackAndCloseWork() {
        VideoToAudioActivity activity = open(clipId);
        activity.findViewById(R.id.PlayButton).performClick();
        ShadowAudioManager.AudioFocusRequest focus = shadowOf(activity.audioManager).getLastAudioFocusRequest();
        // A hint of 2 is AudioManager's transient focus gain.
        assertEquals(2, focus.durationHint);
        assertTrue(activity.player.getPlayWhenReady());

        activity.findViewById(R.id.SplitButton).performClick();
        // One press of Split should show the count 1 next to the split label.
        assertEquals(activity.getString(R.string.split_text) + " 1", text(activity, R.id.SplitTextView));
        activity.findViewById(R.id.ToolbarBackImageView).performClick();
        assertTrue(activity.isFinishing());

        ChooseVideoActivity chooser = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        chooser.findViewById(R.id.CloseImageView).performClick();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void missingVideoShowsTheReadErrorAndLeaves() throws Exception {
        VideoToAudioActivity activity = open(clipId + 1);
        // Opening an id with no video shows the read-error alert, and dismissing it finishes the
        // screen.
        assertEquals(activity.getString(R.string.read_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Media.await(activity::isFinishing);
    }
}

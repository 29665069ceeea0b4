/*
 * Robolectric tests cover the song picker, opened with a tool code under SongSelector.TOOL. setUp
 * installs MediaProvider and registers two tones in Music: Low, 3 s from 2001, and High, 2 s from
 * 2020. Low is listed first by default. For conversion and reversal, a pick opens a naming dialog
 * whose save hands off to PerformCommand, which the save helper then runs through Media.perform;
 * the outputs are probed for codec, tags and length. For the other tools, a pick opens that tool's
 * screen with the song, and a separate test checks sorting by year.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

@RunWith(RobolectricTestRunner.class)
public class SongSelectorTest {
    @Before
    public void setUp() throws Exception {
        MediaProvider.install();
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        MediaProvider.addSong(Media.tone(music, "low.wav", 3, 440), "Low", "A", "B", 2001);
        MediaProvider.addSong(Media.tone(music, "high.mp3", 2, 880), "High", "A", "B", 2020);
    }

    private static SongSelector open(int tool) {
        // The TOOL extra chooses what picking a row does.
        return Robolectric.buildActivity(SongSelector.class, new Intent().putExtra(SongSelector.TOOL, tool)).setup().get();
    }

    private static String title(SongSelector selector, int position) {
        return ((SongModel) ((ListView) selector.findViewById(R.id.SongListView)).getItemAtPosition(position)).getTitle();
    }

    private static Dialog pick(SongSelector selector, int position) {
        ((ListView) selector.findViewById(R.id.SongListView)).performItemClick(null, position, 0);
        return ShadowDialog.getLatestDialog();
    }

    private static String error(Dialog dialog) {
        // Errors show in this label of the dialog, not as an error on the name field.
        return ((TextView) dialog.findViewById(R.id.mp3CutnameError)).getText().toString();
    }

    /** Saves under name in the format at that position, then runs PerformCommand until the output is scanned. */
    private static PerformCommand save(SongSelector selector, Dialog dialog, String name, int format) throws Exception {
        ((EditText) dialog.findViewById(R.id.filename)).setText(name);
        ((Spinner) dialog.findViewById(R.id.FormatSpinner)).setSelection(format);
        // A closed dialog and a finishing selector show the job was handed off; statusText then
        // holds the output path, which Media.perform waits on.
        dialog.findViewById(R.id.save).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(selector.isFinishing());
        return Media.perform(selector, PerformCommand.statusText);
    }

    @Test
    public void convertsIntoTwoFormatsAndOpensThePreviewOfTheResult() throws Exception {
        SongSelector selector = open(AppConstants.CONVERTED);
        Dialog dialog = pick(selector, 0);
        // Saving with the untouched name field is refused with the filename error, and the dialog
        // stays open.
        dialog.findViewById(R.id.save).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(selector.getString(R.string.filename_validation), error(dialog));
        assertNull(shadowOf(selector).getNextStartedActivity());

        // Format position 1 writes an AAC .m4a whose title tag is the chosen name.
        save(selector, dialog, "low", 1);
        File m4a = new File(AppConstants.convertFolder, "low.m4a");
        assertEquals("aac", Media.probe(m4a, "stream=codec_name"));
        assertEquals("low", Media.probe(m4a, "format_tags=title"));
        assertEquals(3.0, Media.duration(m4a), 0.1);

        selector = open(AppConstants.CONVERTED);
        // The first selector has finished, so a new one is opened; format position 4 writes a
        // Vorbis .ogg.
        PerformCommand command = save(selector, pick(selector, 1), "high", 4);
        String ogg = AppConstants.convertFolder + "high.ogg";
        assertEquals("vorbis", Media.probe(new File(ogg), "stream=codec_name"));
        assertEquals(2.0, Media.duration(new File(ogg)), 0.1);

        // The host's scanner adds the file to the library and answers; then the preview opens.
        MediaProvider.addSong(new File(ogg), "high", "Audio Converter", "MP3 Editor", 2026);
        // Once the file is registered, the scan callback starts the preview, which shows the ogg
        // path and the registered title.
        command.scanListener.onScanCompleted(ogg, null);
        SongPreviewActivity preview = Robolectric.buildActivity(SongPreviewActivity.class,
                shadowOf(command).getNextStartedActivity()).setup().get();
        assertEquals(ogg, preview.song.getPath());
        assertEquals("high", ((TextView) preview.findViewById(R.id.SongTitleTextView)).getText().toString());
    }

    @Test
    public void reversesIntoAnMp3AndRefusesAnEmptyTitle() throws Exception {
        SongSelector selector = open(AppConstants.REVERSED);
        Dialog dialog = pick(selector, 1);
        // Cancel closes the dialog without handing anything off.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        dialog = pick(selector, 1);
        // Reversal offers no format choice, and a blank name shows the required-field error
        // prefixed by an asterisk.
        assertEquals(View.GONE, dialog.findViewById(R.id.FormatSpinner).getVisibility());
        ((EditText) dialog.findViewById(R.id.filename)).setText("  ");
        dialog.findViewById(R.id.save).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("* " + selector.getString(R.string.required_field), error(dialog));

        // The format argument has no effect here; the result is an MP3 in the reverse folder with
        // the artist tag Audio Reverser.
        save(selector, dialog, "backwards", 0);
        File mp3 = new File(AppConstants.reversePath, "backwards.mp3");
        assertEquals("mp3", Media.probe(mp3, "stream=codec_name"));
        assertEquals("Audio Reverser", Media.probe(mp3, "format_tags=artist"));
        assertEquals(2.0, Media.duration(mp3), 0.1);
    }

    @Test
    public void otherToolsOpenTheirScreenWithTheSong() {
        // Tool codes and screens are paired by index, and each screen must receive row 1, the song
        // High.
        int[] tools = {AppConstants.TRIMMED, AppConstants.SPLIT, AppConstants.MUTED, AppConstants.BITRATE, AppConstants.SPEED};
        Class<?>[] screens = {Mp3Trimmer.class, AudioSplitActivity.class, AudioMuteActivity.class,
                AudioBitrateActivity.class, SpeedChangerActivity.class};
        for (int i = 0; i < tools.length; i++) {
            SongSelector selector = open(tools[i]);
            pick(selector, 1);
            Intent next = shadowOf(selector).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("High", ((SongModel) next.getSerializableExtra("songmodel")).getTitle());
        }
    }

    @Test
    public void sortsByYearAndCloses() {
        SongSelector selector = open(AppConstants.CONVERTED);
        assertEquals("Low", title(selector, 0));
        selector.findViewById(R.id.SortTextView).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        // Choosing year closes the sort dialog, marks the option as selected and puts High (2020)
        // before Low (2001).
        sort.findViewById(R.id.YearTextView).performClick();
        assertFalse(sort.isShowing());
        assertTrue(sort.findViewById(R.id.YearTextView).isSelected());
        assertEquals("High", title(selector, 0));
        assertEquals("Low", title(selector, 1));

        // The toolbar back button finishes the selector.
        selector.findViewById(R.id.ToolbarBackImageView).performClick();
        assertTrue(selector.isFinishing());
    }
}

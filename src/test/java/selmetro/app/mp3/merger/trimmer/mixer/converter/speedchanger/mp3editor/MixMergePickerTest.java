/*
 * Exercises the mixer, mix preview, merger and file picker activities against a media library of
 * three generated tones. Each test taps list rows by the title they show, fills the file-name
 * dialog, then runs the PerformCommand screen that was started and checks the real output's length
 * with ffprobe, or checks the command's argument order. In setUp the songs are 3, 5 and 2 seconds
 * long with years 2001, 2003 and 2002, which fixes their expected orders and mix lengths. The
 * media player shadow reports 3000 ms for every source.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.listeners.data.SongModelFactory;
import app.listeners.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Robolectric gives each test a fresh application, so setUp rebuilds the library before every
 * test.
 */
@RunWith(RobolectricTestRunner.class)
public class MixMergePickerTest {
    /**
     * Holds the tone files; the picker test browses into this folder by name.
     */
    private File music;

    @Before
    public void setUp() throws Exception {
        music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        MediaProvider.install();
        MediaProvider.addSong(Media.tone(music, "a.mp3", 3, 440), "Alpha", "X", "X", 2001);
        MediaProvider.addSong(Media.tone(music, "b.mp3", 5, 660), "Beta", "X", "X", 2003);
        MediaProvider.addSong(Media.tone(music, "c.mp3", 2, 880), "Gamma", "X", "X", 2002);
        // MediaInfo takes a duration and a preparation delay, so every player reports 3000 ms and
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * Song rows match by title and any other row, such as a folder or file name, by equals;
     * returns the row's position or fails the test.
     */
    private static int find(ListView list, String text) {
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (text.equals(item instanceof SongModel ? ((SongModel) item).getTitle() : item)) {
                return i;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    private static void tap(Activity activity, int listId, String text) {
        ListView list = activity.findViewById(listId);
        // With a null view and id 0, this calls the list's item click listener directly for that
        // position.
        list.performItemClick(null, find(list, text), 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the name into the latest dialog and saves. */
    private static Dialog save(String name) {
        // The dialog is the file-name dialog opened by the click just before the call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.FileNameEditText)).setText(name);
        dialog.findViewById(R.id.SaveTextView).performClick();
        return dialog;
    }

    /** Runs the PerformCommand that activity started and returns the output's duration. */
    private static double perform(Activity activity, String output) throws Exception {
        // Waits until the media scanner has seen the output before probing it, so the file is
        // complete when its duration is read.
        Media.perform(activity, output);
        return Media.duration(new File(output));
    }

    private static PreviewMixing preview() {
        // Sorting by title_key loads Alpha, Beta and Gamma in that order.
        return preview(SongModelFactory.loadSongs(RuntimeEnvironment.getApplication(), "title_key"));
    }

    private static PreviewMixing preview(ArrayList<SongModel> songs) {
        Intent intent = new Intent().putParcelableArrayListExtra("MixerList", songs);
        return Robolectric.buildActivity(PreviewMixing.class, intent).setup().get();
    }

    @Test
    public void mixerSortsChoosesClearsAndOpensThePreview() {
        // The sort dialog marks the active order with a left drawable: A-Z at first, then Year
        // once chosen. Choosing Year closes the dialog.
        Mp3Mixer mixer = Robolectric.buildActivity(Mp3Mixer.class).setup().get();
        mixer.findViewById(R.id.SortTextView).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        assertNotNull(((TextView) sort.findViewById(R.id.AZTextView)).getCompoundDrawables()[0]);
        sort.findViewById(R.id.YearTextView).performClick();
        assertFalse(sort.isShowing());
        // Beta has the latest year (2003) and comes first, so the year order runs from newest to
        // oldest.
        assertEquals(0, find(mixer.findViewById(R.id.SongListView), "Beta"));
        mixer.findViewById(R.id.SortTextView).performClick();
        assertNotNull(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.YearTextView)).getCompoundDrawables()[0]);

        // Alpha and Beta fill the first and second slots. After the first slot is cleared, Gamma
        // goes into the empty first slot while Beta stays second.
        tap(mixer, R.id.SongListView, "Alpha");
        tap(mixer, R.id.SongListView, "Beta");
        mixer.findViewById(R.id.FirstClearTextView).performClick();
        assertEquals("", text(mixer, R.id.FirstSongTextView));
        tap(mixer, R.id.SongListView, "Gamma");
        assertEquals("Gamma", text(mixer, R.id.FirstSongTextView));
        mixer.findViewById(R.id.MixTextView).performClick();

        Intent next = shadowOf(mixer).getNextStartedActivity();
        assertEquals(PreviewMixing.class.getName(), next.getComponent().getClassName());
        // The preview list follows the slots, first then second.
        List<SongModel> songs = next.getParcelableArrayListExtra("MixerList");
        assertEquals("Gamma", songs.get(0).getTitle());
        assertEquals("Beta", songs.get(1).getTitle());
        mixer.findViewById(R.id.ToolbarBackImageView).performClick();
        assertTrue(mixer.isFinishing());
    }

    @Test
    public void previewMixesToTheShortestOrTheLongestSong() throws Exception {
        PreviewMixing preview = preview();
        SeekBar bar = preview.findViewById(R.id.FirstVolumeSeekbar);
        bar.setProgress(80);
        // The listener is called directly with fromUser true, as a user drag would call it, so the
        // player's volume follows the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 80, true);
        float volume = shadowOf(preview.firstPlayer).getLeftVolume();
        assertTrue(volume > 0 && volume <= 1);
        preview.findViewById(R.id.mixLinearlayout).performClick();
        save("long");
        // The expected lengths match the first two entries, Alpha at 3 s and Beta at 5 s: the
        // default mix follows the longer song and the Short option the shorter.
        assertEquals(5.0, perform(preview, AppConstants.mixerOutputDir + "long.mp3"), 0.15);

        preview = preview();
        preview.findViewById(R.id.ShortRadioButton).performClick();
        preview.findViewById(R.id.mixLinearlayout).performClick();
        save("short");
        assertEquals(3.0, perform(preview, AppConstants.mixerOutputDir + "short.mp3"), 0.15);

        // Two songs of one length: the progress screen's total is that length.
        ArrayList<SongModel> songs = SongModelFactory.loadSongs(RuntimeEnvironment.getApplication(), "title_key");
        // Putting Alpha in place of Beta gives two 3 s songs, so the progress screen's total
        // starts at 00:00:03.
        songs.set(1, songs.get(0));
        preview = preview(songs);
        preview.findViewById(R.id.mixLinearlayout).performClick();
        save("same");
        assertTrue(text(Media.perform(preview, AppConstants.mixerOutputDir + "same.mp3"), R.id.TotalTextView).startsWith("00:00:03."));
    }

    @Test
    public void mergeJoinsTheSongsInTapOrder() throws Exception {
        MergeMp3 merge = Robolectric.buildActivity(MergeMp3.class).setup().get();
        // Tapped in the order Beta, Alpha, Gamma, the merge lasts 5 + 3 + 2 = 10 s, within 0.2 s.
        tap(merge, R.id.SongListView, "Beta");
        tap(merge, R.id.SongListView, "Alpha");
        tap(merge, R.id.SongListView, "Gamma");
        merge.findViewById(R.id.MergeTextView).performClick();
        save("joined");
        String output = AppConstants.outputFolder + "joined.mp3";
        assertEquals(10.0, perform(merge, output), 0.2);
        // commandModel holds the command of the last run; the input paths sit at positions 1, 3
        // and 5 of its list, in tap order.
        List<String> args = PerformCommand.commandModel.getCommandList();
        assertEquals(new File(music, "b.mp3").getPath(), args.get(1));
        assertEquals(new File(music, "a.mp3").getPath(), args.get(3));
        assertEquals(new File(music, "c.mp3").getPath(), args.get(5));
    }

    @Test
    public void emptyNamesAndASingleSongAreRefused() {
        PreviewMixing preview = preview();
        preview.findViewById(R.id.mixLinearlayout).performClick();
        // A name of only spaces shows filename_validation and keeps the dialog open; Cancel then
        // closes it, and no screen is started.
        Dialog dialog = save("  ");
        assertTrue(dialog.isShowing());
        assertEquals(preview.getString(R.string.filename_validation), ((TextView) dialog.findViewById(R.id.ErrorTextView)).getText().toString());
        dialog.findViewById(R.id.CancelTextView).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(preview).getNextStartedActivity());

        MergeMp3 merge = Robolectric.buildActivity(MergeMp3.class).setup().get();
        tap(merge, R.id.SongListView, "Alpha");
        merge.findViewById(R.id.MergeTextView).performClick();
        // With a single song chosen and an empty name, the dialog stays open with an error, and
        // the merger starts nothing.
        dialog = save("");
        assertTrue(dialog.isShowing());
        assertFalse(((TextView) dialog.findViewById(R.id.ErrorTextView)).getText().toString().isEmpty());
        assertNull(shadowOf(merge).getNextStartedActivity());

        // A second Mix click must not pair the one chosen song with itself.
        Mp3Mixer mixer = Robolectric.buildActivity(Mp3Mixer.class).setup().get();
        tap(mixer, R.id.SongListView, "Alpha");
        mixer.findViewById(R.id.MixTextView).performClick();
        mixer.findViewById(R.id.MixTextView).performClick();
        assertNull(shadowOf(mixer).getNextStartedActivity());
    }

    @Test
    public void pickerBrowsesAndReturnsTheFileToTheMixer() throws Exception {
        // Music now holds four files, the three tones and this text file, and the row count of
        // three below is checked against them.
        new File(music, "notes.txt").createNewFile();
        Mp3Mixer mixer = Robolectric.buildActivity(Mp3Mixer.class).setup().get();
        mixer.findViewById(R.id.BrowseTextView).performClick();
        // Browse starts the picker for a result; its request intent is replayed to build the
        // picker and, later, to route the result back.
        Intent request = shadowOf(mixer).getNextStartedActivityForResult().intent;
        SoundPickerActivity picker = Robolectric.buildActivity(SoundPickerActivity.class, request).setup().get();
        assertEquals(mixer.getString(R.string.app_name), text(picker, R.id.ToolbarTitleTextView));

        tap(picker, R.id.FileListView, "Music");
        assertEquals(music.getPath(), text(picker, R.id.PathTextView));
        assertEquals(3, ((ListView) picker.findViewById(R.id.FileListView)).getCount());
        // Choosing internal storage from the storage dialog resets the path to the external
        // storage root, so Music has to be opened again.
        picker.findViewById(R.id.ChangeStorageTextView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.InternalStorageTextView).performClick();
        assertEquals(Environment.getExternalStorageDirectory().getPath(), text(picker, R.id.PathTextView));
        tap(picker, R.id.FileListView, "Music");
        tap(picker, R.id.FileListView, "b.mp3");

        // Tapping a file finishes the picker with RESULT_OK.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result is handed to the mixer by hand; it puts b.mp3's library title, Beta, into the
        // first slot.
        shadowOf(mixer).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Beta", text(mixer, R.id.FirstSongTextView));
    }
}

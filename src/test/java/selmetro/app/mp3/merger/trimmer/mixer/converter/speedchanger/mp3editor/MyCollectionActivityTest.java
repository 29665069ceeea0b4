/*
 * Robolectric tests cover the collection screen, which shows eleven titled tabs, each paired with
 * a ListView page in a ViewPager. The open helper builds the activity, optionally after granting
 * both storage permissions. The tabs helper reaches the row of tab views, page clicks a tab and
 * returns the visible pager child, and rows reads that list's adapter items. The tests check the
 * tab titles and contents, the preview launch and the hidden banner under the premium flag, and
 * the permission request and its denied answer.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.listeners.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
    /**
     * Order matters: the test compares this array, as a list, with the permissions the activity
     * requested.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static MyCollectionActivity open(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        return Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
    }

    private static ViewGroup tabs(MyCollectionActivity activity) {
        // The tab layout's first child holds one view per tab, and each tab view's first child is
        // its title.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.CollectionTabLayout)).getChildAt(0);
    }

    /** Taps tab {@code tab} and returns the list that the pager then shows. */
    private static ListView page(MyCollectionActivity activity, int tab) {
        tabs(activity).getChildAt(tab).performClick();
        // The first visible pager child is taken as the page, so this relies on the pager hiding
        // the pages that are not selected.
        for (int k = 0; k < activity.viewPager.getChildCount(); k++) {
            if (activity.viewPager.getChildAt(k).getVisibility() == View.VISIBLE) {
                return (ListView) activity.viewPager.getChildAt(k);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        // The adapter items are compared as they are, so on file tabs they must equal plain
        // file-name strings.
        for (int k = 0; k < list.getAdapter().getCount(); k++) {
            rows.add(list.getAdapter().getItem(k));
        }
        return rows;
    }

    @Test
    public void listsEachFileUnderItsOwnTitledTab() throws Exception {
        // Each call creates an empty file: one in the trim folder and one in the bitrate folder.
        // createNewFile must return true, so neither file may already exist.
        assertTrue(new File(AppConstants.trimFolder, "cut.mp3").createNewFile());
        assertTrue(new File(AppConstants.bitrateFolder, "low.mp3").createNewFile());
        MyCollectionActivity activity = open(true);

        // The titles follow tab order; the trim tab is 0 and the bitrate tab is 9, so only those
        // two tabs list a file.
        int[] titles = {R.string.cut_text, R.string.mix_text, R.string.merge_text, R.string.convert_text, R.string.mute_text,
                R.string.split_text, R.string.reverse_text, R.string.speed_text, R.string.video_audio, R.string.bitrate_text,
                R.string.volume_text};
        assertEquals(11, tabs(activity).getChildCount());
        for (int tab = 0; tab < 11; tab++) {
            TextView title = (TextView) ((ViewGroup) tabs(activity).getChildAt(tab)).getChildAt(0);
            assertEquals(activity.getString(titles[tab]), title.getText().toString());
            List<Object> expected = tab == 0 ? Arrays.asList("cut.mp3") : tab == 9 ? Arrays.asList("low.mp3") : Collections.emptyList();
            assertEquals(expected, rows(page(activity, tab)));
        }
        // A positive height shows that the row was actually laid out.
        assertTrue(page(activity, 0).getChildAt(0).getHeight() > 0);
        // Without the premium preference, the ad container stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.AdMediaLinearLayout).getVisibility());
    }

    @Test
    public void rowOpensItsFileInThePreviewWithoutBannerWhenAdsAreOff() throws Exception {
        // Setting this key, spelled as written, to true switches ads off: no banner view is
        // created and the ad container is gone.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("IsPreminumVersion", true).commit();
        // The speed folder's files appear on tab 7.
        File song = Media.tone(new File(AppConstants.speedFolder), "fast.mp3", 1, 440);
        MyCollectionActivity activity = open(true);
        assertNull(activity.bannerAdView);
        assertEquals(View.GONE, activity.findViewById(R.id.AdMediaLinearLayout).getVisibility());

        ListView list = page(activity, 7);
        // Clicking row 0 must start SongPreviewProActivity with the file's path in the songmodel
        // extra.
        list.performItemClick(null, 0, 0);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(SongPreviewProActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(song.getPath(), ((SongModel) preview.getSerializableExtra("songmodel")).getPath());

        activity.findViewById(R.id.ToolbarBackImageView).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForStorageAndBuildsEmptyPagesOnAnyAnswer() {
        MyCollectionActivity activity = open(false);
        // Without a grant, the activity requests both permissions with code 101 and builds no
        // pager yet.
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(activity.viewPager);

        // A denied answer, -1 for each permission, still builds all 11 tabs, and every page is
        // empty.
        activity.onRequestPermissionsResult(101, STORAGE, new int[]{-1, -1});
        assertEquals(11, tabs(activity).getChildCount());
        for (int tab = 0; tab < 11; tab++) {
            assertEquals(0, page(activity, tab).getCount());
        }
    }
}

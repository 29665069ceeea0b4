/*
 * Robolectric tests run the same checks against SongPreviewActivity and SongPreviewProActivity.
 * setUp installs MediaProvider, writes a 2 s, 660 Hz tone to external storage, registers it and
 * loads it back through SongModelFactory, so the model carries the id the tests later match. It
 * also gives ShadowMediaPlayer a 2000 ms entry for the path. The tests move the main looper by
 * fixed times to check the elapsed-time label and the seek bar, and tap the ringtone, notification
 * and alarm buttons with write-settings access first denied and then allowed.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.TextView;

import app.listeners.data.SongModelFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.Serializable;
import java.time.Duration;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

@RunWith(RobolectricTestRunner.class)
public class SongPreviewTest {
    private SongModel song;

    @Before
    public void setUp() throws Exception {
        MediaProvider.install();
        File bell = Media.tone(Environment.getExternalStorageDirectory(), "bell.mp3", 2, 660);
        MediaProvider.addSong(bell, "Bell", "A", "B", 2020);
        // Index 0 is the song just added, assuming the provider holds only that song.
        song = SongModelFactory.loadSongs(RuntimeEnvironment.getApplication()).get(0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bell.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private Activity open(Class<? extends Activity> screen) {
        Intent intent = new Intent().putExtra("songmodel", (Serializable) song).putExtra("saveastype", 4);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * This runs the main looper forward by millis, then reads the elapsed-time label.
     */
    private static String time(Activity screen, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return ((TextView) screen.findViewById(R.id.CurrentTimeTextView)).getText().toString();
    }

    private static void confirm(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // The test accepts the alert, then idles the looper so that work posted by the click runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsPausesAndResetsAtTheEnd() {
        for (Class<? extends Activity> type : new Class[]{SongPreviewActivity.class, SongPreviewProActivity.class}) {
            Activity screen = open(type);
            SeekBar seekBar = screen.findViewById(R.id.PreviewSeekBar);
            screen.findViewById(R.id.PlayPauseImageView).performClick();
            // After 1.1 s of playback, the label reads one second and the seek bar is at 1000 ms
            // or more.
            assertEquals("00:00:01", time(screen, 1100));
            assertTrue(seekBar.getProgress() >= 1000);
            screen.findViewById(R.id.PlayPauseImageView).performClick();
            // While paused, another 2 s of looper time must not move the label.
            assertEquals("00:00:01", time(screen, 2000));

            screen.findViewById(R.id.PlayPauseImageView).performClick();
            // Resuming from 1 s, 1.5 s more runs past the 2 s end, so the label and the seek bar
            // go back to zero.
            assertEquals("00:00:00", time(screen, 1500));
            assertEquals(0, seekBar.getProgress());
            screen.findViewById(R.id.PlayPauseImageView).performClick();
            // Playing again starts from the beginning.
            assertEquals("00:00:01", time(screen, 1100));

            screen.findViewById(R.id.ToolbarBackImageView).performClick();
            assertTrue(type.getName(), screen.isFinishing());
        }
    }

    private static void allowWritingSettings(int mode) {
        // This sets the write-settings app op for this app's uid and package: MODE_ERRORED denies
        // it and MODE_ALLOWED grants it.
        RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    @Test
    public void setsRingtoneNotificationAndAlarmOnceWritingSettingsIsAllowed() {
        // With writing denied, the ringtone button shows the explanation instead of setting
        // anything.
        allowWritingSettings(AppOpsManager.MODE_ERRORED);
        Activity screen = open(SongPreviewActivity.class);
        screen.findViewById(R.id.RingtoneButton).performClick();
        AlertDialog request = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.write_settings_message), shadowOf(request).getMessage().toString());
        Intent grant = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + screen.getPackageName()));
        ResolveInfo settingsScreen = new ResolveInfo();
        settingsScreen.activityInfo = new ActivityInfo();
        settingsScreen.activityInfo.packageName = "com.android.settings";
        // The resolve info gives the settings intent a target; the positive button must then start
        // that intent for this package and leave the ringtone unset.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(grant, settingsScreen);
        request.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(request.isShowing());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(grant.getAction(), started.getAction());
        assertEquals(grant.getData(), started.getData());
        assertEquals(null, Settings.System.getString(screen.getContentResolver(), Settings.System.RINGTONE));

        allowWritingSettings(AppOpsManager.MODE_ALLOWED);
        int[] buttons = {R.id.RingtoneButton, R.id.NotificationButton, R.id.AlarmButton};
        String[] sounds = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        for (Class<? extends Activity> type : new Class[]{SongPreviewActivity.class, SongPreviewProActivity.class}) {
            screen = open(type);
            for (int i = 0; i < buttons.length; i++) {
                // Each setting is cleared first, so the check sees only the value written by this
                // click.
                Settings.System.putString(screen.getContentResolver(), sounds[i], null);
                confirm(screen, buttons[i]);
                String uri = Settings.System.getString(screen.getContentResolver(), sounds[i]);
                // Every setting must point at the media URI that ends with the song's id.
                assertTrue(type.getName() + " " + sounds[i] + " " + uri, uri.endsWith("/audio/media/" + song.id));
            }
        }
    }
}

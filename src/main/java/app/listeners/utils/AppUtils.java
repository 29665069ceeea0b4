package app.listeners.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;

import com.arthenica.ffmpegkit.FFmpegKit;

import app.listeners.ProcessResultListener;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3Trimmer;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MyCollectionActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;
import java.util.Locale;

/**
 * Helpers shared by the screens: times and names, messages, media scans, system sounds and
 * seek steps. Range bars count whole seconds.
 */
public final class AppUtils {
    public static Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    /**
     * Ads are shown to everyone who has not bought the premium version.
     */
    public static boolean shouldShowAds(Context context) {
        return !Mp3EditorApplication.isPremiumUser(context);
    }

    /**
     * Whole seconds as HH:mm:ss, a time FFmpeg reads for -ss, -to and -t.
     */
    public static String formatTime(long seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Whole seconds as a plain number, for FFmpeg filter expressions.
     */
    public static String formatSeconds(Long seconds) {
        return String.valueOf(seconds);
    }

    /**
     * Milliseconds as m:ss, for duration labels.
     */
    public static String formatDuration(Long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds in an FFmpeg time such as "00:01:05.25" (pattern HH:mm:ss.SS, where the part
     * after the point is a fraction of a second); -1 when the text is no such time.
     */
    public static long parseTime(String pattern, String time) {
        String[] parts = time.split(":");
        if (parts.length != pattern.split(":").length) {
            return -1;
        }
        try {
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The suggested output name: the file name of source (a title or a path) without its
     * extension, followed by tag.
     */
    public static String getOutputName(String source, String tag) {
        String name = new File(source).getName();
        int dot = name.lastIndexOf('.');
        return (dot > 0 ? name.substring(0, dot) : name) + tag;
    }

    /**
     * A name beside name for a file that is processed further before it gets name.
     */
    public static String makeTempName(String name, String suffix) {
        return name + "_temp" + suffix;
    }

    /**
     * Shows message with one OK button that runs listener (which may be null). It may be called
     * from any thread.
     */
    public static void showMessage(Activity activity, String message, DialogInterface.OnClickListener listener) {
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                        .setPositiveButton(android.R.string.ok, listener).show();
            }
        });
    }

    /**
     * Remembers the path of the last saved song.
     */
    public static void saveSongModel(Context context, SongModel songModel) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("last_saved_song", songModel.getPath()).apply();
    }

    /**
     * Asks the media scanner to add path; listener hears when it is done.
     */
    public static void scanOutput(Context context, String path, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, listener);
    }

    /**
     * Makes the song the default sound of type (RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION
     * or TYPE_ALARM).
     */
    public static void setAsRingtone(Context context, SongModel song, int type) {
        Uri uri = song.id > 0 ? ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id)
                : Uri.fromFile(new File(song.getPath()));
        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
    }

    /**
     * The step, in seconds, that the range buttons move an end of a range bar by.
     */
    public static long getSeekStep(Activity activity) {
        return 1;
    }

    /**
     * The label of the stored split counter.
     */
    public static CharSequence getSplitCountText(Activity activity) {
        return activity.getString(R.string.split_text) + " " + SplitCounter.getCount();
    }

    /**
     * The album art of a song, for the image loader.
     */
    public static Uri getAlbumArtUri(long albumId, long songId) {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }

    /**
     * A new player for a preview screen.
     */
    public static MediaPlayer createMediaPlayer(Context context) {
        return new MediaPlayer();
    }

    /**
     * Opens the app's page on the Play Store, where the user can rate it.
     */
    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    /**
     * The dashboard's My Collection button: opens the saved results.
     */
    public static void handleDashboardClick(Activity activity) {
        activity.startActivity(new Intent(activity, MyCollectionActivity.class));
    }

    /**
     * The settings screen's rate row.
     */
    public static void handleSettingsClick(Activity activity) {
        rateApp(activity);
    }

    /**
     * Opens the system's page for this app, where its permissions are granted.
     */
    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /**
     * The fade step of a trim: the trimmed file at path fades in over its first second and out
     * over its last, and is written to the listener's path with its name as title. The listener
     * hears the end of the run.
     */
    public static void processFile(Mp3Trimmer trimmer, String path, ProcessResultListener listener) {
        int seconds = trimmer.waveformView.pixelsToSeconds(trimmer.endPos) - trimmer.waveformView.pixelsToSeconds(trimmer.startPos);
        FFmpegKit.executeWithArgumentsAsync(new String[]{"-y", "-i", path, "-af", "afade=t=in:d=1,afade=t=out:d=1:st=" + Math.max(0, seconds - 1),
                "-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + listener.name, listener.path}, listener, null, null);
    }

    /**
     * Joins folder, name and suffix as they are; the folder ends with a separator.
     */
    public static String joinPath(String folder, String name, String suffix) {
        return folder + name + suffix;
    }
}

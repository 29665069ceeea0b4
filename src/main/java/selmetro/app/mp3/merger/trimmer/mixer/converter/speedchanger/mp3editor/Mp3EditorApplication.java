package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import app.listeners.utils.AppConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

/**
 * The application: prepares the output folders, applies the chosen language to each screen and
 * answers the premium flag and the FFmpeg command words.
 */
public class Mp3EditorApplication extends Application {
    /**
     * Preference holding the language code chosen on the language screen; empty means the
     * device's language.
     */
    public static final String LANGUAGE_KEY = "language";
    public static Mp3EditorApplication instance;
    private static Properties commandWords;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConstants.init();
    }

    /**
     * Shows the activity in the language chosen on the language screen, or in the device's.
     */
    public static void setupActivity(Activity activity) {
        String language = PreferenceManager.getDefaultSharedPreferences(activity).getString(LANGUAGE_KEY, "");
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(language.isEmpty() ? Resources.getSystem().getConfiguration().locale : new Locale(language));
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    /**
     * True once a purchase has set the "IsPreminumVersion" preference.
     */
    public static boolean isPremiumUser(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IsPreminumVersion", false);
    }

    /**
     * The FFmpeg word for a command key, from the app's settings file res/raw/command_words.
     */
    public static synchronized String getTag(String key) {
        if (commandWords == null) {
            Properties words = new Properties();
            try (InputStream in = instance.getResources().openRawResource(R.raw.command_words)) {
                words.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("command words unreadable", e);
            }
            commandWords = words;
        }
        return commandWords.getProperty(key);
    }
}

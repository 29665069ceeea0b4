/*
 * Keeps one count in static state: init reads it from the default preferences under "split_count",
 * with 0 when nothing is stored, and getCount returns the copy held in memory. setCount and
 * increment change that copy and write it back.
 */
package app.listeners.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * A stored counter: init loads it from the preferences, setCount stores it.
 */
public final class SplitCounter {
    private static final String KEY = "split_count";
    private static SharedPreferences preferences;
    private static int count;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        count = preferences.getInt(KEY, 0);
    }

    public static int getCount() {
        return count;
    }

    public static void setCount(int value) {
        count = value;
        // Before init has run, preferences is null, so the value is kept in memory only and is
        // lost when the process ends.
        if (preferences != null) {
            preferences.edit().putInt(KEY, value).apply();
        }
    }

    public static void increment() {
        setCount(count + 1);
    }
}

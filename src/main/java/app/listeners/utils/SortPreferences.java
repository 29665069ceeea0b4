package app.listeners.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

/**
 * The sort order chosen for the song lists, kept in the app's preferences as a media store sort
 * order ("title_key" until one is chosen).
 */
public final class SortPreferences {
    private static final String SORT_ORDER = "sort_order";
    private final SharedPreferences preferences;

    public SortPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getSortOrder() {
        return preferences.getString(SORT_ORDER, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
    }

    public void setSortOrder(String sortOrder) {
        preferences.edit().putString(SORT_ORDER, sortOrder).apply();
    }
}

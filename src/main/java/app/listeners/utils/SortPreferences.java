package app.listeners.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

/**
 * The sort orders chosen for the song lists and the video list, kept in the app's preferences as
 * media store sort orders ("title_key" and "title" until one is chosen).
 */
public final class SortPreferences {
    private static final String SORT_ORDER = "sort_order";
    private static final String VIDEO_SORT_ORDER = "video_sort_order";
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

    public String getVideoSortOrder() {
        return preferences.getString(VIDEO_SORT_ORDER, "title");
    }

    public void setVideoSortOrder(String sortOrder) {
        preferences.edit().putString(VIDEO_SORT_ORDER, sortOrder).apply();
    }
}

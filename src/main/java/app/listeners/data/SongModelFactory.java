package app.listeners.data;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Makes SongModels from the device's media store or from a file path.
 */
public final class SongModelFactory {
    private static final String[] COLUMNS = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATA};

    /**
     * The device's songs, in the media store's order.
     */
    public static ArrayList<SongModel> loadSongs(Context context) {
        return loadSongs(context, null);
    }

    /**
     * The device's songs in a media store sort order, such as "year DESC".
     */
    public static ArrayList<SongModel> loadSongs(Context context, String sortOrder) {
        return query(context, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, sortOrder);
    }

    /**
     * The song at path: its media store row when there is one, otherwise the file name as title
     * and the duration read from the file.
     */
    public static SongModel fromPath(String path, Context context) {
        ArrayList<SongModel> found = query(context, MediaStore.Audio.Media.DATA + " = ?", new String[]{path}, null);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (millis != null) {
                duration = Integer.parseInt(millis);
            }
            retriever.release();
        } catch (Exception e) {
            // an unreadable file keeps duration 0
        }
        return new SongModel(0, dot > 0 ? name.substring(0, dot) : name, "", "", 0, duration, path);
    }

    private static ArrayList<SongModel> query(Context context, String selection, String[] args, String sortOrder) {
        ArrayList<SongModel> songs = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, COLUMNS, selection, args, sortOrder)) {
            while (cursor != null && cursor.moveToNext()) {
                songs.add(new SongModel(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getLong(4), cursor.getInt(5), cursor.getString(6)));
            }
        }
        return songs;
    }
}

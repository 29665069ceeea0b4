/*
 * Backs the "media" content authority in tests with an in-memory SQLite database that holds audio
 * and video tables. install creates the tables and registers the provider, and it has to run
 * before addSong or addVideo, which insert rows describing files on disk with durations probed by
 * ffprobe. Queries choose a table from the URI path, then run the caller's selection over the
 * whole table or look up the one row whose id ends the URI. Insert, delete and update through the
 * provider change nothing, so rows come in only through the static helpers.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.io.File;

/**
 * The host's media library for tests: an SQLite "media" provider whose audio and video rows point
 * at real files that a test made with ffmpeg.
 */
public class MediaProvider extends ContentProvider {
    /**
     * Static, so the helpers and every provider instance share it; install replaces it, so each
     * test starts from empty tables.
     */
    private static SQLiteDatabase db;

    /** Registers an empty library for the "media" authority. */
    public static void install() {
        // A null path gives a database that lives only in memory.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, title_key TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                + " duration INTEGER, _data TEXT, _display_name TEXT, is_music INTEGER, year INTEGER, date_added INTEGER,"
                + " date_modified INTEGER, mime_type TEXT)");
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, title TEXT, duration INTEGER, _data TEXT,"
                + " _display_name TEXT, size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT)");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Adds a song row for file, with its duration read by ffprobe; returns its id. */
    public static long addSong(File file, String title, String artist, String album, int year) throws Exception {
        ContentValues row = row(file, title);
        // The lower-cased title fills title_key, so "Alpha" sorts as "alpha" when a screen orders
        // by that column.
        row.put("title_key", title.toLowerCase());
        row.put("artist", artist);
        row.put("album", album);
        row.put("album_id", 1);
        row.put("is_music", 1);
        row.put("year", year);
        row.put("mime_type", "audio/mpeg");
        return db.insert("audio", null, row);
    }

    /** Adds a video row for file; returns its id. */
    public static long addVideo(File file, String title) throws Exception {
        ContentValues row = row(file, title);
        row.put("size", file.length());
        row.put("mime_type", "video/mp4");
        return db.insert("video", null, row);
    }

    private static ContentValues row(File file, String title) throws Exception {
        ContentValues row = new ContentValues();
        row.put("title", title);
        // ffprobe gives seconds and the column holds milliseconds, rounded; 3.0264 s is stored as
        // 3026.
        row.put("duration", Math.round(Media.duration(file) * 1000));
        row.put("_data", file.getPath());
        row.put("_display_name", file.getName());
        // lastModified is in milliseconds and the date columns hold seconds, so the value is
        // divided by 1000.
        row.put("date_added", file.lastModified() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        return row;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A URI with a "video" segment anywhere in its path reads the video table; every other URI
        // reads the audio table.
        String table = uri.getPathSegments().contains("video") ? "video" : "audio";
        // A URI ending in "media" means the whole collection. Any other URI must end in a numeric
        // id, since parseId throws NumberFormatException on anything else.
        if ("media".equals(uri.getLastPathSegment())) {
            return db.query(table, projection, selection, args, null, null, sortOrder);
        }
        return db.query(table, projection, "_id = ?", new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null);
    }

    @Override
    public String getType(Uri uri) {
        // A collection URI has no single MIME type, so it yields null.
        if ("media".equals(uri.getLastPathSegment())) {
            return null;
        }
        try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // The row's own mime_type is returned, or null when no row has that id.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

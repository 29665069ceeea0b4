/*
 * Lists the device's videos in the stored sort order and lets the user pick one. queryVideos reads
 * id, title, duration and path from the media store into SongModel objects. showVideos keeps that
 * list in videos and shows one text row per entry, so the position of a tapped row indexes the
 * same list in SelectionHandler. sortVideos saves a new order and rebuilds the list, and
 * returnVideos opens VideoToAudioActivity with the first uri it is given.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CloseActivityClickListener2;
import app.listeners.VideoSelectionListener;
import app.listeners.VideoSortDialogClickListener;
import app.listeners.callbacks.ItemClickListener;
import app.listeners.utils.AppUtils;
import app.listeners.utils.SortPreferences;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

/**
 * Video list that picks the video to take the sound from.
 */
public class ChooseVideoActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public SortPreferences sortPreferences;
    /**
     * Must stay in step with the adapter's rows: showVideos rebuilds both together, and row
     * positions index this list.
     */
    private ArrayList<SongModel> videos;
    private ListView videoList;

    /**
     * Hands a tapped row's video to VideoSelectionListener.
     */
    public class SelectionHandler implements AdapterView.OnItemClickListener {
        public final ChooseVideoActivity activity = ChooseVideoActivity.this;
        /**
         * Built with the handler itself, so VideoSelectionListener can reach the activity through
         * the activity field.
         */
        private final ItemClickListener listener = new VideoSelectionListener(this);

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row index is valid here because the rows were built from videos in the same
            // order.
            listener.onItemClick(videos.get(position), position);
        }
    }

    /**
     * The videos at uri (the whole video table or one row), as models with id, title, duration
     * and path.
     */
    public static ArrayList<SongModel> queryVideos(Context context, Uri uri, String order) {
        // Column order matters: the reads below use indexes 0 to 3 in exactly this order.
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA};
        ArrayList<SongModel> found = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws, and a null cursor skips the
        // loop and gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, order)) {
            while (cursor != null && cursor.moveToNext()) {
                // The two empty strings and the 0 fill fields this query does not read; the
                // duration is read as an int, for example 95000.
                found.add(new SongModel(cursor.getLong(0), cursor.getString(1), "", "", 0, cursor.getInt(2), cursor.getString(3)));
            }
        }
        return found;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_choose_video);
        findViewById(R.id.CloseImageView).setOnClickListener(new CloseActivityClickListener2(this));
        findViewById(R.id.SortButton).setOnClickListener(new VideoSortDialogClickListener(this));
        videoList = (ListView) findViewById(R.id.VideoListView);
        videoList.setOnItemClickListener(new SelectionHandler());
        // Must be created before showVideos, which reads the order from it.
        sortPreferences = new SortPreferences(this);
        showVideos();
    }

    /**
     * Stores the new order and lists the videos in it.
     */
    public void sortVideos(TextView option, LinearLayout options, String order) {
        sortPreferences.setVideoSortOrder(order);
        showVideos();
    }

    private void showVideos() {
        // Each call queries again and replaces videos, so after a re-sort a tap indexes the new
        // order.
        videos = queryVideos(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, sortPreferences.getVideoSortOrder());
        ArrayList<String> rows = new ArrayList<>();
        for (SongModel video : videos) {
            // Two spaces separate the title from the duration, which is cast to long for
            // formatDuration.
            rows.add(video.getTitle() + "  " + AppUtils.formatDuration((long) video.duration));
        }
        videoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Opens the video to audio screen with the first picked video.
     */
    public void returnVideos(ArrayList<Uri> uris) {
        // Only the first uri is used, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        startActivity(new Intent(this, VideoToAudioActivity.class).setData(uris.get(0)));
    }
}

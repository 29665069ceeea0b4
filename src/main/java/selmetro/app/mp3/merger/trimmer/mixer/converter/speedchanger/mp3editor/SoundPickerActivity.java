package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ChangeStorageListener;
import app.listeners.DirectoryNavigateTask;
import app.listeners.FinishActivityClickListener;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * File browser that picks one audio file. It lists the folder currentPath through the filter
 * "arg_filter", under the title "arg_title"; "arg_closeable" shows the close button. A tapped
 * folder is opened, a tapped file is returned as "result_file_path".
 */
public class SoundPickerActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 978;
    public static int state;
    public String currentPath;
    private FileFilter filter;
    private final ArrayList<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_sound_picker);
        filter = (FileFilter) getIntent().getSerializableExtra("arg_filter");
        ((TextView) findViewById(R.id.ToolbarTitleTextView)).setText(getIntent().getCharSequenceExtra("arg_title"));
        View close = findViewById(R.id.ToolbarBackImageView);
        close.setVisibility(getIntent().getBooleanExtra("arg_closeable", false) ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new FinishActivityClickListener(this));
        findViewById(R.id.ChangeStorageTextView).setOnClickListener(new ChangeStorageListener(this));
        pathTextView = findViewById(R.id.PathTextView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView fileList = findViewById(R.id.FileListView);
        fileList.setAdapter(adapter);
        fileList.setOnItemClickListener((parent, view, position, id) -> new DirectoryNavigateTask(this, files.get(position)).run());
        openFolder(Environment.getExternalStorageDirectory());
    }

    /**
     * Shows the entries of folder.
     */
    public void openFolder(File folder) {
        new DirectoryNavigateTask(this, folder).run();
    }

    /**
     * Reads the entries of path that pass the filter, sorted by path.
     */
    public void loadDirectory(String path) {
        files.clear();
        File[] entries = new File(path).listFiles(filter);
        if (entries != null) {
            files.addAll(Arrays.asList(entries));
            Collections.sort(files);
        }
    }

    /**
     * Shows currentPath and the entries loadDirectory read.
     */
    public void refreshList() {
        pathTextView.setText(currentPath);
        adapter.clear();
        for (File file : files) {
            adapter.add(file.getName());
        }
    }
}

package app.listeners.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.listeners.data.SongModelFactory;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A collection page: the files of one Mp3Editor folder of the primary external storage, by name.
 * A tap on a row opens that file in the preview screen that a finished job opens.
 */
public class SongListFragment extends Fragment {

    /**
     * A page for {@code folder}, relative to the external storage, which holds the outputs of kind
     * {@code type} (an AppConstants code); every kind's rows behave alike.
     */
    public static SongListFragment newInstance(String folder, int type) {
        SongListFragment fragment = new SongListFragment();
        Bundle args = new Bundle();
        args.putString("folder", folder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        File[] found = new File(Environment.getExternalStorageDirectory(), getArguments().getString("folder")).listFiles(File::isFile);
        File[] files = found == null ? new File[0] : found;
        Arrays.sort(files);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(activity, AppUtils.shouldShowAds(activity) ? SongPreviewActivity.class : SongPreviewProActivity.class);
            intent.putExtra("songmodel", (Serializable) SongModelFactory.fromPath(files[position].getPath(), activity));
            activity.startActivity(intent);
        });
        return listView;
    }
}

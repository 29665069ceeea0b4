/*
 * Lists the device's songs and sends the one the user picks to a tool. onCreate reads the tool
 * into the static state, fills SongListHandler through SongSelectorLoadCallback and prepares a
 * sort dialog. onSongUrisSelected takes content uris, matches the first one's id against the
 * loaded rows, and either opens the save dialog (convert or reverse) or starts the tool's screen
 * with the song as the "songmodel" extra. sortSongs and showSongs reload and replace the rows in
 * place.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ConvertClickListener;
import app.listeners.DialogCloseClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.ReverseSongListener;
import app.listeners.SongAdapter;
import app.listeners.SongSelectListener;
import app.listeners.SongSelectorFinishListener;
import app.listeners.SongSelectorLoadCallback;
import app.listeners.YearSortListener;
import app.listeners.callbacks.ItemClickListener;
import app.listeners.data.SongModelFactory;
import app.listeners.utils.AppConstants;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The device's songs; a tap hands the song to the tool named by the int extra TOOL (one of the
 * AppConstants output kinds): the convert or reverse dialog, or the tool's own screen.
 */
public class SongSelector extends AppCompatActivity {
    /**
     * Intent extra key for the tool. When it is absent, state falls back to CONVERTED, which opens
     * the convert dialog.
     */
    public static final String TOOL = "tool";
    /**
     * The tool the songs are picked for, from the extra TOOL.
     */
    public static int state;
    /**
     * onSongUrisSelected finds songs only among the rows held here, so a song must be loaded
     * before it can be matched.
     */
    public SongListHandler songListHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_song_selector);
        // state is static, so it holds the tool of the selector created most recently.
        state = getIntent().getIntExtra(TOOL, AppConstants.CONVERTED);
        songListHandler = new SongListHandler(this);
        ListView songList = findViewById(R.id.SongListView);
        songList.setAdapter(songListHandler);
        ItemClickListener itemClickListener = new SongSelectListener(songListHandler);
        songList.setOnItemClickListener((parent, view, position, id) -> itemClickListener.onItemClick(songListHandler.getItem(position), position));
        findViewById(R.id.ToolbarBackImageView).setOnClickListener(new SongSelectorFinishListener(this));
        // The sort dialog is built once and shown again on each tap of SortTextView. Only its year
        // row gets a listener here.
        Dialog sortDialog = new Dialog(this, R.style.Mp3EditorDialog);
        sortDialog.setContentView(R.layout.selector_sort_dialog);
        TextView yearRow = sortDialog.findViewById(R.id.YearTextView);
        // The listener receives the dialog, the tapped row and the layout of sort rows, the same
        // kind of row and layout that sortSongs takes.
        yearRow.setOnClickListener(new YearSortListener(this, sortDialog, yearRow, sortDialog.findViewById(R.id.SortByLayout)));
        findViewById(R.id.SortTextView).setOnClickListener(view -> sortDialog.show());
        new SongSelectorLoadCallback(songListHandler).onLoad();
    }

    public void showSongs(ArrayList<SongModel> songs) {
        // Clearing and then adding replaces every row with the new list, in the list's order.
        songListHandler.clear();
        songListHandler.addAll(songs);
    }

    /**
     * Marks row as the chosen one among rows and lists the songs again in orderBy.
     */
    public void sortSongs(TextView row, LinearLayout rows, String orderBy) {
        // Every row is deselected first, so afterwards only the tapped row shows as chosen.
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setSelected(false);
        }
        row.setSelected(true);
        showSongs(SongModelFactory.loadSongs(this, orderBy));
    }

    /**
     * Opens the convert or reverse dialog for the song, or the tool's own screen with the song as
     * the extra "songmodel".
     */
    public void onSongUrisSelected(ArrayList<Uri> uris) {
        // parseId reads the uri's last path segment as a number, for example 42 from a uri ending
        // in "/42". An empty list throws here, and any uris after the first are ignored.
        long id = ContentUris.parseId(uris.get(0));
        SongModel song = null;
        // The loop does not stop at the first match, so with duplicate ids the last matching row
        // wins. With no match, song stays null and is passed on as null.
        for (int i = 0; i < songListHandler.getCount(); i++) {
            if (songListHandler.getItem(i).id == id) {
                song = songListHandler.getItem(i);
            }
        }
        // Convert and reverse stay on this screen and use a dialog. The true flag is what adds the
        // format and bitrate choices.
        if (state == AppConstants.CONVERTED || state == AppConstants.REVERSED) {
            showSaveDialog(song, state == AppConstants.CONVERTED);
            return;
        }
        // Any state other than the listed cases opens SpeedChangerActivity.
        Class<?> screen = switch (state) {
            case AppConstants.TRIMMED -> Mp3Trimmer.class;
            case AppConstants.SPLIT -> AudioSplitActivity.class;
            case AppConstants.MUTED -> AudioMuteActivity.class;
            case AppConstants.BITRATE -> AudioBitrateActivity.class;
            default -> SpeedChangerActivity.class; // SPEED
        };
        // The cast selects the Serializable overload of putExtra, and the target reads the song
        // back with getSerializableExtra("songmodel").
        startActivity(new Intent(this, screen).putExtra("songmodel", (Serializable) song));
    }

    /**
     * The name and save-as type dialog; converting also asks for the format and bitrate.
     */
    private void showSaveDialog(SongModel song, boolean convert) {
        // A new dialog is built on every call, so choices made in an earlier one do not carry
        // over.
        Dialog dialog = new Dialog(this, R.style.Mp3EditorDialog);
        dialog.setContentView(R.layout.save_dialog);
        EditText nameInput = dialog.findViewById(R.id.filename);
        Spinner formatSpinner = dialog.findViewById(R.id.FormatSpinner);
        Spinner bitrateSpinner = dialog.findViewById(R.id.BitrateSpinner);
        Spinner typeSpinner = dialog.findViewById(R.id.ringtone_type);
        TextView errorView = dialog.findViewById(R.id.mp3CutnameError);
        formatSpinner.setAdapter(spinnerAdapter(R.array.convert_formats));
        bitrateSpinner.setAdapter(spinnerAdapter(R.array.convert_bitrates));
        typeSpinner.setAdapter(spinnerAdapter(R.array.save_as_types));
        View save = dialog.findViewById(R.id.save);
        View cancel = dialog.findViewById(R.id.cancel);
        if (convert) {
            save.setOnClickListener(new ConvertClickListener(this, nameInput, formatSpinner, bitrateSpinner, typeSpinner, dialog, song, errorView));
            cancel.setOnClickListener(new DialogCloseClickListener(this, dialog));
        } else {
            // GONE also frees the hidden spinners' space. Reverse passes only the type spinner to
            // its listener, while convert passes all three.
            formatSpinner.setVisibility(View.GONE);
            bitrateSpinner.setVisibility(View.GONE);
            save.setOnClickListener(new ReverseSongListener(this, nameInput, typeSpinner, dialog, song, errorView));
            cancel.setOnClickListener(new DialogDismissListener(this, dialog));
        }
        dialog.show();
    }

    private SongAdapter spinnerAdapter(int items) {
        return new SongAdapter(this, this, R.layout.song_spinner_item, Arrays.asList(getResources().getStringArray(items)));
    }

    /**
     * The song list's rows, each showing a song's title, for the selector that owns them.
     */
    public static final class SongListHandler extends ArrayAdapter<SongModel> {
        public final SongSelector selector;

        public SongListHandler(SongSelector selector) {
            // No list is given here, so the adapter starts empty and showSongs fills it later.
            super(selector, android.R.layout.simple_list_item_1);
            this.selector = selector;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) super.getView(position, convertView, parent);
            row.setText(getItem(position).getTitle());
            return row;
        }
    }
}

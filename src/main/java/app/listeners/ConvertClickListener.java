/*
 * Reads the convert dialog's file name, format, bitrate and channel choices on click, and either
 * shows a validation message or builds a command for the chosen song. The command, output path,
 * channel choice and song duration are handed to PerformCommand through its static fields. The
 * song selector then starts PerformCommand and finishes. Those static fields are the only
 * hand-off, so they must be set before the activity starts, and each later conversion overwrites
 * them.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public class ConvertClickListener implements View.OnClickListener {
    public final SongSelector selector;
    public final EditText nameInput;
    public final Spinner formatSpinner;
    public final Spinner bitrateSpinner;
    public final Spinner channelSpinner;
    public final Dialog dialog;
    /**
     * Song being converted: its path becomes the -i input, and its duration is passed on to
     * PerformCommand.
     */
    public final SongModel model;
    /**
     * Shows the message when the name is empty.
     */
    public final TextView statusView;

    public ConvertClickListener(SongSelector selector, EditText nameInput, Spinner formatSpinner,
                                Spinner bitrateSpinner, Spinner channelSpinner,
                                Dialog dialog, SongModel model, TextView statusView) {
        this.selector = selector;
        this.nameInput = nameInput;
        this.formatSpinner = formatSpinner;
        this.bitrateSpinner = bitrateSpinner;
        this.channelSpinner = channelSpinner;
        this.dialog = dialog;
        this.model = model;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        // Because of trim, a name of only spaces counts as empty and is rejected below.
        String outputName = nameInput.getText().toString().trim();
        // The selected item's text is used as the file extension and to choose the option branch,
        // so "m4a" gives an output ending in ".m4a".
        String outputFormat = formatSpinner.getSelectedItem().toString();
        String outputBitrate = bitrateSpinner.getSelectedItem().toString();
        // Spinner positions start at 0, so adding 1 makes the first channel entry 1;
        // PerformCommand receives this value as saveAsType.
        int outputChannelSelectionPosition = channelSpinner.getSelectedItemPosition() + 1;

        // Only a non-empty name goes on. On empty input the dialog stays open and focus returns to
        // the name field so the user can type again.
        if (outputName.length() != 0) {
            dialog.dismiss();
            int state = SongSelector.state;
            // The returned path is not used here, because the method also starts the next screen
            // itself.
            createSaveFilePath(selector, outputName, outputFormat, model, outputBitrate, outputChannelSelectionPosition);
        } else {
            statusView.setText(selector.getResources().getString(R.string.filename_validation));
            nameInput.requestFocus();
        }
    }

    /**
     * Builds the command for the song, stores it with the output path, channel choice and duration
     * in PerformCommand, starts that activity, finishes the selector and returns the output path.
     * Example: name "song" with format "m4a" gives an output path joined from convertFolder,
     * "song" and ".m4a".
     */
    private String createSaveFilePath(SongSelector songSelector, String outputName, String outputFormat, SongModel songModel, String outputBitrate, int outputChannelSelectionPosition) {
        String newFile = AppUtils.joinPath(AppConstants.convertFolder, outputName, "." + outputFormat);
        CmdModel.CmdModelBuilder cmdModelBuilder = new CmdModel.CmdModelBuilder();
        // m4a and aac outputs get codec and bitrate options, every other format the mixer codec options
        if (outputFormat.equals("m4a") || outputFormat.equals("aac")) {
            if (outputFormat.equals("mp3")) {
                cmdModelBuilder.addFlag("-y");
                cmdModelBuilder.addOption("-i", songModel.getPath());
                // Option names come from Mp3EditorApplication.getTag with "-" added in front, so
                // each tag key must resolve to a name written without its dash.
                cmdModelBuilder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("cnvrt_catag"), Mp3EditorApplication.getTag("cnvrt_aactag_value"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("cnvrt_tag"), Mp3EditorApplication.getTag("cnvrt_tag_value"));
                // Three metadata options follow: title is the typed name, artist is a fixed text,
                // and album is the app name.
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + outputName);
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Converter");
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "album=" + songSelector.getResources().getString(R.string.app_name));
                cmdModelBuilder.setOutput(newFile);
            } else if (outputFormat.equals("m4a")) {
                cmdModelBuilder.addFlag("-y");
                cmdModelBuilder.addOption("-i", songModel.getPath());
                cmdModelBuilder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("cnvrt_catag"), Mp3EditorApplication.getTag("cnvrt_aactag_value"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("bitrate_tag"), outputBitrate);
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("cnvrt_tag"), Mp3EditorApplication.getTag("cnvrt_tag_value"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + outputName);
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Converter");
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "album=" + songSelector.getResources().getString(R.string.app_name));
                cmdModelBuilder.setOutput(newFile);
            } else {
                cmdModelBuilder.addFlag("-y");
                cmdModelBuilder.addOption("-i", songModel.getPath());
                cmdModelBuilder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("cnvrt_catag"), Mp3EditorApplication.getTag("cnvrt_aactag_value"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("bitrate_tag"), outputBitrate);
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("cnvrt_tag"), Mp3EditorApplication.getTag("cnvrt_tag_value"));
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + outputName);
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Converter");
                cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "album=" + songSelector.getResources().getString(R.string.app_name));
                cmdModelBuilder.setOutput(newFile);
            }
        } else {
            cmdModelBuilder.addFlag("-y");
            cmdModelBuilder.addOption("-i", songModel.getPath());
            cmdModelBuilder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_third"), Mp3EditorApplication.getTag("mixer_fourth"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + outputName);
            // In this branch the metadata order is title, album, artist, while the branches above
            // use title, artist, album.
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "album=" + songSelector.getResources().getString(R.string.app_name));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Converter");
            cmdModelBuilder.setOutput(newFile);
        }
        // PerformCommand reads these static fields after it starts, so all four must be assigned
        // before the startActivity call below.
        PerformCommand.commandModel = cmdModelBuilder.build();
        PerformCommand.statusText = newFile;
        PerformCommand.saveAsType = outputChannelSelectionPosition;
        // startTime receives the song's whole duration, not a start offset.
        PerformCommand.startTime = songModel.duration;
        songSelector.startActivity(new Intent(songSelector, PerformCommand.class));
        // finish removes the selector, so going back from PerformCommand does not return to this
        // screen.
        songSelector.finish();
        return newFile;
    }
}

/*
 * Handles the save button of a reverse-audio dialog. It checks the typed name, builds an ffmpeg
 * command that plays the selected file backwards and tags it with title, album, artist and year,
 * then hands the job to PerformCommand. The command, output path, save type and duration go
 * through static fields of PerformCommand, which must be set before that activity starts. The
 * selector finishes afterwards.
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
import app.outline.Outlines;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Calendar;

public class ReverseSongListener implements View.OnClickListener {
    public final SongSelector selector;

    /**
     * Supplies both the output file name and the title tag; it is trimmed before use.
     */
    public final EditText nameInput;

    /**
     * Its zero-based selection becomes the one-based saveAsType.
     */
    public final Spinner spinner;

    public final Dialog dialog;

    public final SongModel model;

    /**
     * Shows the required-field message when the trimmed name is empty.
     */
    public final TextView errorView;

    public ReverseSongListener(SongSelector selector, EditText nameInput,
                               Spinner spinner, Dialog dialog, SongModel model,
                               TextView errorView) {
        this.selector = selector;
        this.nameInput = nameInput;
        this.spinner = spinner;
        this.dialog = dialog;
        this.model = model;
        this.errorView = errorView;
    }

    @Override
    public void onClick(View v) {
        String title = nameInput.getText().toString().trim();
        // E.g. the first spinner item, position 0, gives saveAsType 1.
        int saveAsType = spinner.getSelectedItemPosition() + 1;

        // A name made only of spaces trims to empty and takes the error branch, which leaves the
        // dialog open.
        if (title.length() != 0) {
            dialog.dismiss();

            SongSelector selector = this.selector;
            SongModel model = this.model;
            int requestCode = SongSelector.state;
            // The output is built by AppUtils.joinPath from AppConstants.reversePath, the name and
            // an .mp3 extension, and the same path is later shown as the status text.
            String outputPath = AppUtils.joinPath(AppConstants.reversePath, title, ".mp3");
            // Builds the ffmpeg command that reverses the audio and tags the result
            CmdModel.CmdModelBuilder command = Outlines.newCommand("-y");
            command.addOption("-i", model.getPath());
            // areverse is the ffmpeg audio filter that reverses the order of the samples.
            command.addOption("-af", "areverse");
            command.addOption("-" + Mp3EditorApplication.getTag("merge_presenttype"), "veryfast");
            // Java evaluates the nested calls first, so any option Outlines.addOptionAndStart adds to
            // command comes before the album entry.
            command.addOption(Outlines.appendKey("metadata_tag",
                    Outlines.addOptionAndStart("title=", title, command,
                            Outlines.appendKey("metadata_tag", new StringBuilder().append("-")), "-")),
                    "album=" + selector.getResources().getString(R.string.app_name));
            command.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Reverser");
            command.addOption(Outlines.appendKey("metadata_tag", new StringBuilder().append("-")),
                    "year=" + Calendar.getInstance().get(Calendar.YEAR));
            command.setOutput(outputPath);
            PerformCommand.commandModel = command.build();
            PerformCommand.statusText = outputPath;
            PerformCommand.saveAsType = saveAsType;
            // startTime receives the selected song's duration value.
            PerformCommand.startTime = model.duration;
            selector.startActivity(new Intent(selector, PerformCommand.class));
            // The selector is finished right after the launch, so going back from PerformCommand
            // does not return to it.
            selector.finish();
        } else {
            errorView.setText("* " + this.selector.getResources().getString(R.string.required_field));
            nameInput.requestFocus();
        }
    }
}

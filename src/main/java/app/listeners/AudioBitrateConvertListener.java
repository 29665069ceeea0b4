/*
 * Handles the confirm button of the bitrate save dialog. With a non-empty name, it builds an audio
 * conversion command from the song path, the range bar's bitrate and the typed name. It then stops
 * local playback and hands the job to PerformCommand through that class's static fields. Finally
 * it starts the PerformCommand screen and finishes the current one. With an empty name, the dialog
 * stays open and an error line is shown instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;
import app.outline.Outlines;

public final class AudioBitrateConvertListener implements View.OnClickListener {
    public final AudioBitrateActivity activity;
    public final Spinner bitrateSpinner;
    public final Dialog dialog;
    public final EditText nameInput;
    public final TextView errorView;

    public AudioBitrateConvertListener(AudioBitrateActivity audioBitrateActivity, EditText editText, Spinner spinner, Dialog dialog2, TextView textView) {
        this.activity = audioBitrateActivity;
        this.nameInput = editText;
        this.bitrateSpinner = spinner;
        this.dialog = dialog2;
        this.errorView = textView;
    }

    @Override
    public final void onClick(View view) {
        AudioBitrateActivity audioBitrateActivity = this.activity;
        EditText editText = this.nameInput;
        Spinner spinner = this.bitrateSpinner;
        Dialog dialog2 = this.dialog;
        TextView textView = this.errorView;
        String trim = editText.getText().toString().trim();
        // Spinner positions start at 0, so the first item gives a save type of 1 and the second
        // gives 2.
        int selectedItemPosition = spinner.getSelectedItemPosition() + 1;
        // The name is trimmed first, so input made only of spaces counts as empty and falls
        // through to the error text below.
        if (trim.length() != 0) {
            dialog2.dismiss();
            String extension = ".mp3";
            // Takes everything from the last dot, so "/music/song.m4a" gives ".m4a". A path with
            // no dot makes lastIndexOf return -1 and substring throw, and the catch keeps the
            // ".mp3" default.
            try {
                extension = audioBitrateActivity.song.getPath().substring(audioBitrateActivity.song.getPath().lastIndexOf("."));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            String outputPath = AppUtils.joinPath(AppConstants.bitrateFolder, trim, extension);
            // Only the right thumb of the range bar decides the bitrate.
            String bitrate = String.valueOf(audioBitrateActivity.bitrateRangeBar.getSelectedRightValue());
            CmdModel.CmdModelBuilder cmdModelBuilder = new CmdModel.CmdModelBuilder();
            // "-y" lets the tool overwrite a file already at the output path without asking.
            cmdModelBuilder.addFlag("-y");
            cmdModelBuilder.addOption("-i", audioBitrateActivity.song.getPath());
            StringBuilder sb = new StringBuilder();
            sb.append("-");
            // Option names are built from lookup keys by the Outlines helpers rather than written
            // inline, and the title metadata is set from the trimmed name.
            String bitrateTag = Outlines.appendKey("bitrate_tag", sb);
            StringBuilder bitrateArg = Outlines.addOptionAndStart(bitrate, "k", cmdModelBuilder, bitrateTag, "-");
            cmdModelBuilder.addOption(Outlines.appendKey("metadata_tag", bitrateArg), "title=" + trim);
            cmdModelBuilder.setOutput(outputPath);
            CmdModel cmdModel = cmdModelBuilder.build();
            // Progress callbacks are removed and the player is released before leaving, so no
            // queued runnable touches a player that is gone; isPaused is reset along with it.
            audioBitrateActivity.handler.removeCallbacks(audioBitrateActivity.progressRunnable);
            if (audioBitrateActivity.mediaPlayer != null) {
                audioBitrateActivity.mediaPlayer.stop();
                audioBitrateActivity.mediaPlayer.reset();
                audioBitrateActivity.mediaPlayer.release();
                audioBitrateActivity.mediaPlayer = null;
                audioBitrateActivity.isPaused = false;
            }
            // The job goes over through static fields, which must all be set before startActivity;
            // startTime carries the source song's duration as the expected output length.
            PerformCommand.commandModel = cmdModel;
            audioBitrateActivity.song.getPath();
            PerformCommand.statusText = outputPath;
            PerformCommand.saveAsType = selectedItemPosition;
            PerformCommand.startTime = audioBitrateActivity.song.duration;
            audioBitrateActivity.startActivity(new Intent(audioBitrateActivity, PerformCommand.class));
            audioBitrateActivity.finish();
            return;
        }
        textView.setText("* " + audioBitrateActivity.getResources().getString(R.string.required_field));
        editText.requestFocus();
    }
}

/*
 * Runs when the export dialog for a two-track mix is confirmed. It checks the typed file name and
 * releases both preview players. It then works out the mix length from the chosen mode and builds
 * a command with CmdModel.CmdModelBuilder, using options such as -y and -i. The command, output
 * path, save type and duration go into static fields of PerformCommand, that activity is started,
 * and the preview screen is finished. Only the first two entries of previewMixing.songs are read,
 * so the list needs at least two.
 */
package app.listeners;

import app.listeners.utils.AppConstants;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import java.util.ArrayList;
import java.util.Calendar;

public class MixExportClickListener implements View.OnClickListener {

    /**
     * The export dialog. It is dismissed only once the name passes the check, so an empty name
     * keeps it open with the error shown.
     */
    public final Dialog dialog;
    /**
     * Holds the output name without extension; ".mp3" is added for the file, and the bare name
     * becomes the title metadata.
     */
    public final EditText fileNameEditText;
    /**
     * Its zero-based selection plus one is stored as PerformCommand.saveAsType, so the first entry
     * gives 1.
     */
    public final Spinner spinner;
    public final PreviewMixing previewMixing;
    /**
     * Shows the validation message inside the dialog when the name is blank.
     */
    public final TextView errorTextView;

    public MixExportClickListener(PreviewMixing previewMixing, EditText editText, Spinner spinner, Dialog dialog, TextView textView) {
        this.previewMixing = previewMixing;
        this.fileNameEditText = editText;
        this.spinner = spinner;
        this.dialog = dialog;
        this.errorTextView = textView;
    }

    @Override
    public void onClick(View view) {
        int mixDuration;
        float firstVolume;
        // Trimming means a name made only of spaces counts as empty.
        String fileName = this.fileNameEditText.getText().toString().trim();
        int selectedItemPosition = this.spinner.getSelectedItemPosition() + 1;
        if (fileName.length() == 0) {
            this.errorTextView.setText(this.previewMixing.getResources().getString(R.string.filename_validation));
            this.fileNameEditText.requestFocus();
            return;
        }
        // From here on the click always leads to an export; the dialog closes before the players
        // are torn down.
        this.dialog.dismiss();
        PreviewMixing previewMixing = this.previewMixing;
        MediaPlayer mediaPlayer = previewMixing.firstPlayer;
        // Each player is stopped, reset, released and set to null, so none is left holding media
        // when the preview finishes; a player that is already null is skipped.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            previewMixing.firstPlayer.reset();
            previewMixing.firstPlayer.release();
            previewMixing.firstPlayer = null;
        }
        MediaPlayer mediaPlayer2 = previewMixing.secondPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            previewMixing.secondPlayer.reset();
            previewMixing.secondPlayer.release();
            previewMixing.secondPlayer = null;
        }
        String firstVolumeText = String.valueOf(previewMixing.firstVolumeSeekBar.getProgress());
        String secondVolumeText = String.valueOf(previewMixing.secondVolumeSeekBar.getProgress());
        // Every song's path is gathered, but only the paths at index 0 and 1 are used in the
        // command.
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < previewMixing.songs.size(); i++) {
            paths.add(previewMixing.songs.get(i).getPath());
        }
        String mixMode = "shortest";
        if (previewMixing.selectedPath.contentEquals("Shortest Audio")) {
            // equal durations take their common length
            mixDuration = previewMixing.songs.get(0).duration <= previewMixing.songs.get(1).duration ? previewMixing.songs.get(0).duration : 0;
            // Durations of 30000 and 45000 keep the first; 45000 and 30000 take the second, so the
            // shorter of the two wins.
            if (previewMixing.songs.get(1).duration < previewMixing.songs.get(0).duration) {
                mixDuration = previewMixing.songs.get(1).duration;
            }
        } else {
            mixMode = "";
            mixDuration = 0;
        }
        // "Longest Audio" takes the larger duration, or the common one when they are equal. Any
        // selection other than the two names ends with mode "" and duration 0, which builds the
        // shortest command below.
        if (previewMixing.selectedPath.contentEquals("Longest Audio")) {
            if (previewMixing.songs.get(0).duration >= previewMixing.songs.get(1).duration) {
                mixDuration = previewMixing.songs.get(0).duration;
            }
            if (previewMixing.songs.get(1).duration > previewMixing.songs.get(0).duration) {
                mixDuration = previewMixing.songs.get(1).duration;
            }
            mixMode = "longest";
        }
        // Output goes to AppConstants.mixerOutputDir followed by the typed name and ".mp3"; for
        // example, the name party gives party.mp3 in that directory.
        String outputPath = AppConstants.mixerOutputDir + fileName + ".mp3";
        // Both tracks start at zero, so each trim begins at second 0 and runs to the track's
        // stored duration.
        Double firstStart = 0.0d;
        Double secondStart = 0.0d;
        Double firstLength = (double) previewMixing.songs.get(0).duration;
        Double secondLength = (double) previewMixing.songs.get(1).duration;
        // The cast drops the fraction, so 45750 becomes 45.
        int firstEndSeconds = (int) (firstLength / 1000.0d);
        int secondEndSeconds = (int) (secondLength / 1000.0d);
        int firstStartSeconds = (int) (firstStart / 1000.0d);
        int secondStartSeconds = (int) (secondStart / 1000.0d);
        // The catch sets the first volume to 0.5 and the second keeps this default, so any
        // exception in the block leaves both tracks at 0.5.
        float secondVolume = 0.5f;
        try {
            float parseFloat = Float.parseFloat(firstVolumeText);
            float parseFloat2 = Float.parseFloat(secondVolumeText);
            // Progress is divided by 100 and rounded to two decimals, so a progress of 37 gives
            // 0.37.
            firstVolume = PreviewMixing.roundToTwoDecimals(parseFloat / 100.0f);
            secondVolume = PreviewMixing.roundToTwoDecimals(parseFloat2 / 100.0f);
        } catch (Exception e) {
            firstVolume = 0.5f;
        }
        // The two inputs are always the first two songs, in list order.
        CmdModel.CmdModelBuilder cmdModelBuilder = new CmdModel.CmdModelBuilder();
        cmdModelBuilder.addFlag("-y");
        cmdModelBuilder.addOption("-i", paths.get(0));
        cmdModelBuilder.addOption("-i", paths.get(1));
        // The two branches build the same command except for the closing tag of the filter text
        // (longest or shortest) and the order of the title and year metadata.
        if (mixMode.equals("longest")) {
            // The filter text joins pieces read from Mp3EditorApplication.getTag with each track's
            // start and end seconds and its volume, with "[a0]" after the first volume.
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_first"),
                    Mp3EditorApplication.getTag("mixer_atrim_cmd") + "=" + firstStartSeconds + ":" + firstEndSeconds + ","
                    + Mp3EditorApplication.getTag("mixer_seven_cmd") + ";"
                    + Mp3EditorApplication.getTag("mixer_atrim_cmd_second") + "=" + secondStartSeconds + ":" + secondEndSeconds + ","
                    + Mp3EditorApplication.getTag("mixer_seven_cmd_second") + ";"
                    + Mp3EditorApplication.getTag("mixer_volume_cmd") + "=" + firstVolume + "[a0];"
                    + Mp3EditorApplication.getTag("mixer_volume_cmd_second") + "=" + secondVolume
                    + Mp3EditorApplication.getTag("mixer_longest_cmd"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_second"), Mp3EditorApplication.getTag("mixer_mapout_cmd"));
            cmdModelBuilder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_third"), Mp3EditorApplication.getTag("mixer_fourth"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_accmd"), "2");
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + fileName);
            // Calendar.get(1) is Calendar.YEAR, so this writes the current year.
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "year=" + Calendar.getInstance().get(1));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"),
                    "album=" + previewMixing.getResources().getString(R.string.app_name));
            // The artist tag is fixed, whatever the tracks contain.
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Mixer");
        } else {
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_first"),
                    Mp3EditorApplication.getTag("mixer_atrim_cmd") + "=" + firstStartSeconds + ":" + firstEndSeconds + ","
                    + Mp3EditorApplication.getTag("mixer_seven_cmd") + ";"
                    + Mp3EditorApplication.getTag("mixer_atrim_cmd_second") + "=" + secondStartSeconds + ":" + secondEndSeconds + ","
                    + Mp3EditorApplication.getTag("mixer_seven_cmd_second") + ";"
                    + Mp3EditorApplication.getTag("mixer_volume_cmd") + "=" + firstVolume + "[a0];"
                    + Mp3EditorApplication.getTag("mixer_volume_cmd_second") + "=" + secondVolume
                    + Mp3EditorApplication.getTag("mixer_shortest_cmd"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_second"), Mp3EditorApplication.getTag("mixer_mapout_cmd"));
            cmdModelBuilder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_third"), Mp3EditorApplication.getTag("mixer_fourth"));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("mixer_accmd"), "2");
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "year=" + Calendar.getInstance().get(1));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + fileName);
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"),
                    "album=" + previewMixing.getResources().getString(R.string.app_name));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Mixer");
        }
        cmdModelBuilder.setOutput(outputPath);
        // These static fields are the only data handed to PerformCommand, since the intent carries
        // no extras; they are set before startActivity, and each export overwrites them.
        PerformCommand.commandModel = cmdModelBuilder.build();
        PerformCommand.statusText = outputPath;
        PerformCommand.saveAsType = selectedItemPosition;
        // Receives the mix duration from above, which is 0 when neither named mode was chosen.
        PerformCommand.startTime = mixDuration;
        previewMixing.startActivity(new Intent(previewMixing, PerformCommand.class));
        // Finishing takes the preview screen off the back stack, so returning from PerformCommand
        // does not land on it.
        previewMixing.finish();
    }
}

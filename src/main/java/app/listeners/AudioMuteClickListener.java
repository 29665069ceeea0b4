/*
 * Saves a copy of the loaded song with a chosen time range muted, once the user confirms the save
 * dialog. A click reads the name, quality position, sample rate and bitrate from the dialog, and a
 * blank name only shows an inline error. Otherwise it stops playback and builds an ffmpeg command
 * whose volume filter zeroes the range picked on the activity's rangeSeekBar. It then hands the
 * command, output path, quality position and song duration to PerformCommand through static
 * fields, starts that activity and finishes this one.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioMuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;

import java.util.Calendar;

public final class AudioMuteClickListener implements View.OnClickListener {
    public final AudioMuteActivity activity;
    public final EditText nameInput;
    public final Spinner qualitySpinner;
    public final Spinner sampleRateSpinner;
    public final Spinner bitrateSpinner;
    public final Dialog dialog;
    public final TextView errorView;

    public AudioMuteClickListener(AudioMuteActivity activity1, EditText nameInput1, Spinner qualitySpinner1, Spinner sampleRateSpinner1, Spinner bitrateSpinner1, Dialog dialog1, TextView errorView1) {
        this.activity = activity1;
        this.nameInput = nameInput1;
        this.qualitySpinner = qualitySpinner1;
        this.sampleRateSpinner = sampleRateSpinner1;
        this.bitrateSpinner = bitrateSpinner1;
        this.dialog = dialog1;
        this.errorView = errorView1;
    }

    @Override
    public final void onClick(View view) {
        AudioMuteActivity activity1 = this.activity;
        EditText nameInput = this.nameInput;
        Spinner qualitySpinner = this.qualitySpinner;
        Spinner sampleRateSpinner = this.sampleRateSpinner;
        Spinner bitrateSpinner = this.bitrateSpinner;
        Dialog dialog1 = this.dialog;
        TextView errorView1 = this.errorView;
        // Trimming first means a name made only of spaces counts as empty and takes the error
        // branch.
        String name = nameInput.getText().toString().trim();
        int saveAsType = qualitySpinner.getSelectedItemPosition();
        String sampleRate = sampleRateSpinner.getSelectedItem().toString();
        String bitrate = bitrateSpinner.getSelectedItem().toString();
        if (name.length() != 0) {
            dialog1.dismiss();
            // The spinner text carries a unit, e.g. "44100 Hz" becomes "44100", which is passed as
            // the sample-rate value.
            String samplrate = sampleRate.replaceAll("Hz", "").trim();

            // The queued progress runnable and then the player are shut down here, because this
            // screen finishes once the command is handed off.
            activity1.handler.removeCallbacks(activity1.progressRunnable);
            // Stop, reset and release free the player; nulling the field and clearing isPlaying
            // keep the activity's state in line with that.
            if (activity1.mediaPlayer != null) {
                activity1.mediaPlayer.stop();

                activity1.mediaPlayer.reset();
                activity1.mediaPlayer.release();

                activity1.mediaPlayer = null;
                activity1.isPlaying = false;
            }
            String location = AppConstants.muteFolder;
            String extension = ".mp3";
            String outputPath = AppUtils.joinPath(location, name, extension);
            // Both seek bar values go through a string into Long.valueOf, so they must print as
            // whole numbers; e.g. left 5 and right 12 put formatSeconds(5) and formatSeconds(12)
            // into the filter.
            String startTime = "" + activity1.rangeSeekBar.getSelectedLeftValue();
            String startTimeTmp = "" + activity1.rangeSeekBar.getSelectedRightValue();
            String realstartime_tag = AppUtils.formatSeconds(Long.valueOf(startTime));
            String endtime_tag = AppUtils.formatSeconds(Long.valueOf(startTimeTmp));
            CmdModel.CmdModelBuilder cmdModelBuilder = new CmdModel.CmdModelBuilder();
            cmdModelBuilder.addFlag("-y");
            cmdModelBuilder.addOption("-i", activity1.songModel.getPath());
            // silence the audio between the selected start and end
            cmdModelBuilder.addOption("-af", "volume=enable='between(t," + realstartime_tag + "," + endtime_tag + ")':volume=0");
            // Option names come from Mp3EditorApplication.getTag with a leading dash; the bitrate
            // is the spinner text as shown.
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("samplerate_tag"), "" + samplrate);
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("bitrate_tag"), "" + bitrate);
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + name);
            // Calendar field 1 is Calendar.YEAR, so the current year is written as metadata next
            // to the title.
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "year=" + Calendar.getInstance().get(1));
            cmdModelBuilder.setOutput(outputPath);
            CmdModel cmdModel = cmdModelBuilder.build();
            // PerformCommand is driven by these static fields, so all of them are set before the
            // intent is sent; here startTime carries the whole song's duration.
            PerformCommand.commandModel = cmdModel;
            PerformCommand.statusText = outputPath;

            CharSequence originalPath = activity1.songModel.getPath();
            PerformCommand.saveAsType = saveAsType;
            PerformCommand.startTime = activity1.songModel.duration;
            Intent intent = new Intent(activity1, PerformCommand.class);
            activity1.startActivity(intent);
            activity1.finish();
        } else {
            // The error text is "* " plus the required-field string, and focus goes back to the
            // name box so the user can retry.
            TextView textView = errorView1;
            StringBuilder errorText = new StringBuilder();
            errorText.append("* ");
            errorText.append(this.activity.getResources().getString(R.string.required_field));
            textView.setText(errorText.toString());
            this.nameInput.requestFocus();
        }
    }
}

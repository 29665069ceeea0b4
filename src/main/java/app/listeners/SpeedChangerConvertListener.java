/*
 * Confirms the speed changer save dialog. With a non-empty name, it builds an audio command from
 * the selected song, the tempo ratio of target to base speed, the activity's pitch, and the sample
 * rate and bitrate chosen in the spinners. It then hands the command, output path, save type and
 * expected length to PerformCommand through static fields and switches to that screen. With an
 * empty name, it shows the validation message and keeps the dialog open.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.PrintStream;

import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;
import app.outline.Outlines;

public final class SpeedChangerConvertListener implements View.OnClickListener {
    public final SpeedChangerActivity activity;
    public final float baseSpeed;
    public final Spinner bitrateSpinner;
    public final Spinner channelsSpinner;
    public final Dialog dialog;
    public final TextView messageView;
    public final EditText nameInput;
    public final Spinner sampleRateSpinner;
    /**
     * targetSpeed is divided by baseSpeed for the tempo ratio, and it also divides the song
     * duration to give the expected output length.
     */
    public final float targetSpeed;

    public SpeedChangerConvertListener(SpeedChangerActivity speedChangerActivity, EditText editText, Spinner spinner, Spinner spinner2, Spinner spinner3, Dialog dialog2, float f, float f2, TextView textView) {
        this.activity = speedChangerActivity;
        this.nameInput = editText;
        this.channelsSpinner = spinner;
        this.sampleRateSpinner = spinner2;
        this.bitrateSpinner = spinner3;
        this.dialog = dialog2;
        this.targetSpeed = f;
        this.baseSpeed = f2;
        this.messageView = textView;
    }

    @Override
    public final void onClick(View view) {
        SpeedChangerActivity speedChangerActivity = this.activity;
        EditText editText = this.nameInput;
        Spinner spinner = this.channelsSpinner;
        Spinner spinner2 = this.sampleRateSpinner;
        Spinner spinner3 = this.bitrateSpinner;
        Dialog dialog2 = this.dialog;
        float f = this.targetSpeed;
        float f2 = this.baseSpeed;
        TextView textView = this.messageView;
        String trim = editText.getText().toString().trim();
        // The first spinner's position plus one becomes the save type, so position 0 gives 1.
        int selectedItemPosition = spinner.getSelectedItemPosition() + 1;
        String sampleRate = spinner2.getSelectedItem().toString();
        String bitrate = spinner3.getSelectedItem().toString();
        if (trim.length() != 0) {
            dialog2.dismiss();
            // Drops the unit from the spinner label, so "44100 Hz" becomes "44100".
            String replaceAll = sampleRate.replaceAll("Hz", "").trim();
            SongModel song = speedChangerActivity.selectedSong;
            int pitch = speedChangerActivity.pitch;
            // Tempo ratio: a target of 1.5 over a base of 1.0 gives 1.5, and a target equal to the
            // base gives 1.0.
            float f3 = f / f2;
            PrintStream printStream = System.out;
            printStream.println("=======final Tempo of audio===" + f3);
            String extension = ".mp3";
            try {
                // The extension runs from the last dot of the path; with no dot, substring throws
                // and ".mp3" is kept.
                extension = speedChangerActivity.selectedSong.getPath().substring(speedChangerActivity.selectedSong.getPath().lastIndexOf("."));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            String outputPath = AppUtils.joinPath(AppConstants.speedFolder, trim, extension);
            CmdModel.CmdModelBuilder cmdModelBuilder = Outlines.newCommand("-y");
            cmdModelBuilder.addOption("-i", song.getPath());
            StringBuilder sb = new StringBuilder();
            sb.append("-");
            // The filter value places the tempo ratio and pitch times base speed after their tag
            // strings; a ratio of 1.5 with pitch 2 and base 1.0 gives the numbers 1.5 and 2.0.
            cmdModelBuilder.addOption(Outlines.appendKey("pitch_filter", sb),
                    Mp3EditorApplication.getTag("tempo_tag") + f3 + Mp3EditorApplication.getTag("pitch_tag") + pitch * f2);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("-");
            // Each helper call takes the name built by the previous one and returns the builder
            // the next name is appended to, so this chain must stay in order.
            String mixerThirdTag = Outlines.appendKey("mixer_third", sb2);
            StringBuilder mixerFourthArg = Outlines.addKeyOptionAndStart("mixer_fourth", cmdModelBuilder, mixerThirdTag, "-");
            String sampleRateTag = Outlines.appendKey("samplerate_tag", mixerFourthArg);
            StringBuilder sampleRateArg = Outlines.addOptionAndStart("", replaceAll, cmdModelBuilder, sampleRateTag, "-");
            String bitrateTag = Outlines.appendKey("bitrate_tag", sampleRateArg);
            StringBuilder bitrateArg = Outlines.addOptionAndStart("", bitrate, cmdModelBuilder, bitrateTag, "-");
            // The last builder is not used as an option name; with one more tag appended, it is
            // added as a standalone flag just before the output path.
            bitrateArg.append(Mp3EditorApplication.getTag("newvn_tag"));
            cmdModelBuilder.addFlag(bitrateArg.toString());
            cmdModelBuilder.setOutput(outputPath);
            PerformCommand.commandModel = cmdModelBuilder.build();
            PerformCommand.statusText = outputPath;
            speedChangerActivity.selectedSong.getPath();
            PerformCommand.saveAsType = selectedItemPosition;
            // the output length shrinks or grows with the chosen speed
            PerformCommand.startTime = (long) (song.duration / f);
            speedChangerActivity.startActivity(new Intent(speedChangerActivity, PerformCommand.class));
            speedChangerActivity.finish();
            return;
        }
        textView.setText(speedChangerActivity.getResources().getString(R.string.filename_validation));
        editText.requestFocus();
    }
}

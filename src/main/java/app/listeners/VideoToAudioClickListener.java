/*
 * Extracts audio from a chosen time range of the selected video once the user confirms the save
 * dialog. A blank name only shows an inline error. Otherwise the output path is built from the
 * name and the activity's outputFormat, the format is mapped to an encoder, and an ffmpeg command
 * is assembled with the range, sample rate, bitrate and metadata. The command, output path,
 * quality position and range length go to PerformCommand through static fields before that
 * activity starts and this one finishes.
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
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;

public final class VideoToAudioClickListener implements View.OnClickListener {

    public final VideoToAudioActivity activity;
    public final EditText nameInput;
    public final Spinner qualitySpinner;
    public final Spinner sampleRateSpinner;
    public final Spinner bitrateSpinner;
    public final Dialog dialog;
    public final TextView errorView;

    public VideoToAudioClickListener(VideoToAudioActivity activity1, EditText nameInput, Spinner qualitySpinner, Spinner sampleRateSpinner, Spinner bitrateSpinner, Dialog dialog1, TextView errorView) {
        this.activity = activity1;
        this.nameInput = nameInput;
        this.qualitySpinner = qualitySpinner;
        this.sampleRateSpinner = sampleRateSpinner;
        this.bitrateSpinner = bitrateSpinner;
        this.dialog = dialog1;
        this.errorView = errorView;
    }

    @Override
    public final void onClick(View view) {
        VideoToAudioActivity activity1 = this.activity;
        EditText nameInput = this.nameInput;
        Spinner qualitySpinner = this.qualitySpinner;
        Spinner sampleRateSpinner = this.sampleRateSpinner;
        Spinner bitrateSpinner = this.bitrateSpinner;
        Dialog dialog1 = this.dialog;
        TextView errorView1 = this.errorView;
        String name = nameInput.getText().toString().trim();
        int qualityPosition = qualitySpinner.getSelectedItemPosition();
        String sampleRate1 = sampleRateSpinner.getSelectedItem().toString();
        String bitrate1 = bitrateSpinner.getSelectedItem().toString();
        if (name.length() != 0) {
            // Removes the unit from the spinner text, e.g. "48000 Hz" becomes "48000".
            String samplrate = sampleRate1.replaceAll("Hz", "").trim();
            dialog1.dismiss();
            // The extension is taken from outputFormat before the codec mapping below rewrites
            // that field, so a wav choice still yields a .wav file.
            String outputPath = AppUtils.joinPath(AppConstants.videoToAudioFolder, name, "." + activity1.outputFormat);
            String startTime = "" + activity1.rangeSeekBar.getSelectedLeftValue();
            String startTimeTmp = "" + activity1.rangeSeekBar.getSelectedRightValue();
            // The seek bar values must print as integers for parseInt; e.g. left 10 and right 25
            // give a start of 10 and a duration of 15.
            int longTime = Integer.parseInt(startTime);
            int durationTime = Integer.parseInt(startTimeTmp) - longTime;
            // -ss gets the formatted start and -t the formatted length rather than the end, so the
            // example above yields formatTime(10) and formatTime(15).
            String realstartime_tag = AppUtils.formatTime(Long.valueOf("" + activity1.rangeSeekBar.getSelectedLeftValue()));
            String endtime_tag = AppUtils.formatTime(Long.valueOf((long) durationTime));
            // map the chosen format to the matching ffmpeg codec
            if (activity1.outputFormat.contentEquals("wav")) {
                // This overwrites the activity's outputFormat field itself, so later reads see the
                // encoder name rather than the format.
                activity1.outputFormat = "pcm_s16le";
            }
            if (activity1.outputFormat.contentEquals("ogg")) {
                activity1.outputFormat = "libvorbis";
            }
            CmdModel.CmdModelBuilder cmdModelBuilder = new CmdModel.CmdModelBuilder();
            cmdModelBuilder.addFlag("-y");
            cmdModelBuilder.addOption("-i", activity1.selectedVideo.path);
            // The flag name comes from Mp3EditorApplication.getTag with a dash prefixed, like the
            // other looked-up options.
            cmdModelBuilder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
            // For webm this sets libvpx video with a quantizer range of 0 to 50, CRF 5 and a 1M
            // video bitrate, plus Vorbis audio; every other format sets just -acodec.
            if (activity1.outputFormat.contentEquals("webm")) {
                cmdModelBuilder.addOption("-c:v", "libvpx");
                cmdModelBuilder.addOption("-qmin", "0");
                cmdModelBuilder.addOption("-qmax", "50");
                cmdModelBuilder.addOption("-crf", "5");
                cmdModelBuilder.addOption("-b:v", "1M");
                cmdModelBuilder.addOption("-c:a", "libvorbis");
            } else {
                StringBuilder extension = new StringBuilder();
                extension.append("");
                extension.append(activity1.outputFormat);
                // The codec is outputFormat as it is now held, e.g. "mp3" passes through unchanged
                // while "ogg" arrives here as libvorbis.
                cmdModelBuilder.addOption("-acodec", extension.toString());
            }

            cmdModelBuilder.addOption("-ss", realstartime_tag);
            cmdModelBuilder.addOption("-t", endtime_tag);
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("samplerate_tag"), "" + samplrate);
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("bitrate_tag"), "" + bitrate1);
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + name);
            // The album is the app's name resource and the artist a fixed label, alongside the
            // title taken from the entered name.
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "album=" + activity1.getResources().getString(R.string.app_name));
            cmdModelBuilder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Video to Audio");
            cmdModelBuilder.setOutput(outputPath);
            CmdModel cmdModel = cmdModelBuilder.build();
            PerformCommand.commandModel = cmdModel;
            PerformCommand.statusText = outputPath;
            CharSequence originalPath = activity1.selectedVideo.path;
            // saveAsType is the raw quality spinner position, with no range check here.
            PerformCommand.saveAsType = qualityPosition;
            // Here startTime holds the range length, in ms.
            PerformCommand.startTime = durationTime * 1000L;
            activity1.startActivity(new Intent(activity1, PerformCommand.class));
            activity1.finish();
        } else {
            // Shows "* " plus the required-field text and moves focus back to the name box, so the
            // dialog stays open for another try.
            TextView textView = errorView1;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("* ");
            stringBuilder.append(this.activity.getResources().getString(R.string.required_field));
            textView.setText(stringBuilder.toString());
            this.nameInput.requestFocus();
        }
    }
}

/*
 * Checks the merge save dialog and then launches the merge. It reads the file name, save type,
 * sample rate and bitrate, collects the paths of the songs held by the activity's adapter, and
 * adds up their durations. From these it builds an argument list with CmdModel that uses one input
 * per song and a concat filter. The command, output path, type and total duration go into static
 * fields of PerformCommand before that activity starts, so all of them must be set before
 * startActivity. A blank name keeps the dialog open and shows an error instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners.utils.AppConstants;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MergeMp3;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import java.util.ArrayList;

public final class MergeSaveClickListener implements View.OnClickListener {
    private final MergeMp3 activity;
    private final EditText nameInput;
    private final Spinner typeSpinner;
    private final Spinner sampleRateSpinner;
    private final Spinner bitrateSpinner;
    private final Dialog dialog;
    private final TextView errorText;

    public MergeSaveClickListener(MergeMp3 activity, EditText nameInput, Spinner typeSpinner, Spinner sampleRateSpinner, Spinner bitrateSpinner, Dialog dialog, TextView errorText) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.typeSpinner = typeSpinner;
        this.sampleRateSpinner = sampleRateSpinner;
        this.bitrateSpinner = bitrateSpinner;
        this.dialog = dialog;
        this.errorText = errorText;
    }

    @Override
    public final void onClick(View v) {
        MergeMp3 activity=this.activity;
        EditText nameInput= this.nameInput;
        Spinner typeSpinner=this.typeSpinner;
        Spinner sampleRateSpinner=this.sampleRateSpinner;
        Spinner bitrateSpinner=this.bitrateSpinner;
        Dialog dialog=this.dialog;
        TextView errorText=this.errorText;

        String filename = nameInput.getText().toString().trim();
        // Spinner positions start at zero, so the first entry becomes type 1 and the fourth
        // becomes type 4.
        int type = 1 + typeSpinner.getSelectedItemPosition();
        String sampleRate = sampleRateSpinner.getSelectedItem().toString();
        String bitRate = bitrateSpinner.getSelectedItem().toString();
        // Only a name that is empty after trimming fails; in that case the dialog stays open.
        if (filename.length() != 0) {
            dialog.dismiss();
            String outputName = AppConstants.outputFolder + filename + ".mp3";

            ArrayList<String> currentFilesList = new ArrayList<>();
            // The adapter's current list replaces selectedSongs, so the merge follows the order
            // the adapter holds, and each song contributes its path.
            activity.selectedSongs = (ArrayList) activity.songAdapter.songs;
            for (int i = 0; i < activity.selectedSongs.size(); i++) {
                currentFilesList.add(activity.selectedSongs.get(i).getPath());
            }

            // A single retriever is reused for every file and released once the loop ends.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            long duration = 0l;
            for (int i = 0; i < currentFilesList.size(); i++) {
                long sample = 0l;
                try {
                    retriever.setDataSource(currentFilesList.get(i));

                    String time = retriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                    // When the metadata has no duration, the file is prepared in a muted
                    // MediaPlayer only to read getDuration, and the finally block releases the
                    // player in every case.
                    if (time == null) {
                        MediaPlayer mp = new MediaPlayer();
                        try {
                            mp.setDataSource(currentFilesList.get(i));
                            mp.prepare();
                            mp.setVolume(0, 0);
                            mp.start();
                            time = "" + mp.getDuration();
                            mp.stop();
                        } finally {
                            mp.release();
                        }
                    }
                    // Any failure here, such as an unreadable file or a value that will not parse,
                    // leaves this file's sample at 0. With files of 3000 ms and 4500 ms plus one
                    // unreadable file, the total is 7500.
                    sample = Long.parseLong(time);
                } catch (Exception e) {
                }
                duration += sample;
            }
            try {
                retriever.release();
            } catch (Exception e) {
            }


            String filterComplex = "";
            String mapStr = "";

            // Adds one audio label per input in order. Three files give "[0:a][1:a][2:a]", and the
            // next line turns that into "[0:a][1:a][2:a]concat=n=3:v=0:a=1[out]", which joins the
            // audio streams into one labelled output with no video.
            for (int i = 0; i < currentFilesList.size(); i++) {
                try {
                    mapStr = mapStr + "[" + i + ":a]";
                } catch (Exception e) {
                }
            }

            mapStr = mapStr + "concat=n=" + currentFilesList.size() + ":v=0:a=1[out]";

            filterComplex = mapStr;

            // "44100 Hz" becomes "44100"; bitrate text such as "320k" is passed on unchanged.
            sampleRate=sampleRate.replace("Hz","");
            sampleRate=sampleRate.trim();

            CmdModel.CmdModelBuilder builder = new CmdModel.CmdModelBuilder();

            // Inputs are added in list order so that input index i matches the [i:a] label in the
            // filter.
            for (int i = 0; i < currentFilesList.size(); i++) {

                builder.addOption("-i", currentFilesList.get(i));
            }

            // Option names are looked up from the app settings
            builder.addOption("-" + Mp3EditorApplication.getTag("mixer_first"), filterComplex);
            builder.addOption("-" + Mp3EditorApplication.getTag("mixer_second"), Mp3EditorApplication.getTag("mixer_mapout_cmd"));
            builder.addFlag("-" + Mp3EditorApplication.getTag("newvn_tag"));
            builder.addOption("-" + Mp3EditorApplication.getTag("samplerate_tag"), sampleRate);
            builder.addOption("-" + Mp3EditorApplication.getTag("bitrate_tag"), bitRate);
            builder.addOption("-" + Mp3EditorApplication.getTag("mixer_third"), Mp3EditorApplication.getTag("mixer_fourth"));
            builder.addOption("-" + Mp3EditorApplication.getTag("merge_presenttype"), "veryfast");
            builder.addOption("-" + Mp3EditorApplication.getTag("map_metatdata"), "-1");
            // The three metadata options set the title to the typed name, the album to the app
            // name and the artist to a fixed text.
            builder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=" + filename);
            builder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "album=" + activity.getResources().getString(R.string.app_name));
            builder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "artist=Audio Merger");

            builder.setOutput(outputName);
            // PerformCommand reads its work from these static fields, so every one of them is
            // assigned before that activity is started.
            PerformCommand.commandModel = builder.build();
            PerformCommand.statusText = outputName;
            PerformCommand.saveAsType=type;


            // startTime carries the summed duration in milliseconds, which is the unit of both
            // METADATA_KEY_DURATION and MediaPlayer.getDuration.
            PerformCommand.startTime=duration;
            Intent mIntent = new Intent(activity, PerformCommand.class);
            activity.startActivity(mIntent);
            // Finishing the merge screen takes it off the back stack behind the progress screen.
            activity.finish();
        } else {
            errorText.setText("* required filed.");
            nameInput.requestFocus();
        }
    }
}

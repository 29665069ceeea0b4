/*
 * Splits the selected song into two files at the range bar's right thumb, using one asynchronous
 * FFmpeg run. A tap first shows a non-cancelable progress dialog and tears down any preview
 * MediaPlayer. It then takes the output extension from the song path and builds the argument list
 * with CmdModel's builder. FFmpegKit gets that list, with SplitResultCallback for completion and
 * AudioSplitCallback for log lines.
 */
package app.listeners;

import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKit;

import app.listeners.dialogs.ProgressDialog2;
import app.listeners.utils.AppConstants;
import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

import java.util.ArrayList;

public final class AudioSplitClickListener implements View.OnClickListener {
    public final AudioSplitActivity activity;

    public AudioSplitClickListener(AudioSplitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final AudioSplitActivity customAudioSplitActivity = this.activity;

        // Back presses and outside taps cannot cancel this dialog, so it stays up until something
        // dismisses it through the activity's progressDialog field.
        ProgressDialog2 progressDialog = new ProgressDialog2(customAudioSplitActivity);
        progressDialog.setTitle("");
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(null);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.show();
        customAudioSplitActivity.progressDialog = progressDialog;
        // Pending progressRunnable posts are removed before the player is released and set to
        // null, and the playing and paused flags are cleared along with it.
        customAudioSplitActivity.handler.removeCallbacks(customAudioSplitActivity.progressRunnable);
        if (customAudioSplitActivity.mediaPlayer != null) {
            customAudioSplitActivity.mediaPlayer.stop();
            customAudioSplitActivity.mediaPlayer.reset();
            customAudioSplitActivity.mediaPlayer.release();
            customAudioSplitActivity.mediaPlayer = null;
            customAudioSplitActivity.isPlaying = false;
            customAudioSplitActivity.isPaused = false;
        }
        // Stays .mp3 if the path has no dot: lastIndexOf returns -1, substring(-1) throws, and the
        // catch below keeps this default. For a path ending in song.m4a, both parts get .m4a.
        String extension = ".mp3";


        // Without a file extension the parts are re-encoded instead of stream-copied
        try {
            String path = customAudioSplitActivity.song.getPath();
            extension = path.substring(path.lastIndexOf("."));
        } catch (IndexOutOfBoundsException e) {
            customAudioSplitActivity.needsReencode = true;
            e.printStackTrace();
        }
        final String firstPath = AppUtils.joinPath(AppConstants.outputPath, "BESplit " + customAudioSplitActivity.song.getTitle(), "_1" + extension);

        final String secondPath = AppUtils.joinPath(AppConstants.outputPath, "BESplit " + customAudioSplitActivity.song.getTitle(), "_2" + extension);

        // The right thumb value is printed and parsed back as a long before formatting, so it must
        // print as a whole number; a value such as 12.5 would make Long.valueOf throw
        // NumberFormatException.
        String splitTime = AppUtils.formatTime(Long.valueOf(String.valueOf(customAudioSplitActivity.rangeSeekBar.getSelectedRightValue())));

        // One command with two outputs: up to the split point, and from it to the end
        CmdModel.CmdModelBuilder builder = new CmdModel.CmdModelBuilder();
        builder.addFlag("-y");
        builder.addOption("-i", customAudioSplitActivity.song.getPath());
        // FFmpeg applies output options to the next output file named, so this -t limits only the
        // first part, and the -ss added later starts only the second part at the same point.
        builder.addOption("-t", "" + splitTime);

        if (!customAudioSplitActivity.needsReencode) {
            builder.addOption("-c", "copy");
        }

        builder.addOption("-map_metadata", "0");
        builder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=BESplit" + customAudioSplitActivity.song.getTitle() + "_1");
        builder.setOutput(firstPath);


        builder.addOption("-ss", "" + splitTime);

        if (!customAudioSplitActivity.needsReencode) {
            builder.addOption("-codec", "copy");
        }

        builder.addOption("-map_metadata", "0");
        builder.addOption("-" + Mp3EditorApplication.getTag("metadata_tag"), "title=BESplit" + customAudioSplitActivity.song.getTitle() + "_2");
        builder.setOutput(secondPath);
        CmdModel cmdModel = builder.build();
        ArrayList<String> args = cmdModel.getCommandList();
        // The third FFmpegKit argument is the log callback; no statistics callback is given.
        FFmpegKit.executeWithArgumentsAsync(args.toArray(new String[args.size()]), new SplitResultCallback(customAudioSplitActivity, firstPath, secondPath), AudioSplitCallback.instance, null);
    }
}

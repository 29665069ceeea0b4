/*
 * Handles the mute button. It pauses playback and, unless the selected range covers the whole
 * song, opens a save dialog. That dialog offers a suggested file name along with type, sample rate
 * and bitrate spinners, and its save button hands off to AudioMuteClickListener. When the range
 * spans the full length, only a warning message appears.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioMuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.ArrayList;

/**
 * Listener to handle click on Perform Mute Button.
 */

public final class MuteSaveClickListener implements View.OnClickListener {
    private final AudioMuteActivity activity;

    public MuteSaveClickListener(AudioMuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioMuteActivity activity = this.activity;
		String startValue=String.valueOf(activity.rangeSeekBar.getSelectedLeftValue()), endValue=String.valueOf(activity.rangeSeekBar.getSelectedRightValue());
		// The seek bar values go through String and back to int. Their difference is compared with
		// the song duration divided by 1000, which treats the bar values as seconds.
		int cutDuration=Integer.parseInt(endValue) - Integer.parseInt(startValue);


		// Playback is paused before any dialog or warning is shown.
		activity.pausePlayback();

		// A selection spanning the whole song only shows a warning
		if(cutDuration != (activity.songModel.duration/1000)){
			Dialog dialog = new Dialog(activity, R.style.Mp3EditorDialog);
			dialog.setContentView(R.layout.merge_filesavedialog);
			EditText dirurl=(EditText)dialog.findViewById(R.id.filename);
			Spinner type = (Spinner) dialog.findViewById(R.id.ringtone_type);
			Spinner mp3samplerate = (Spinner) dialog.findViewById(R.id.SampleRateSpinner);
			Spinner mp3Bitrate = (Spinner) dialog.findViewById(R.id.BitrateSpinner);;
			Button dialogButton = (Button) dialog.findViewById(R.id.save);
			Button cancel = (Button) dialog.findViewById(R.id.cancel);
			TextView error = (TextView) dialog.findViewById(R.id.mp3CutnameError);
			// Suggests a name built from the song title with " Mute " by AppUtils.getOutputName;
			// the user may edit it.
			dirurl.setText(AppUtils.getOutputName(activity.songModel.getTitle()," Mute "));

			ArrayList<String> TYPE_LIST = new ArrayList<>();
			TYPE_LIST.add(activity.getResources().getString(R.string.type_music));
			TYPE_LIST.add(activity.getResources().getString(R.string.type_alarm));
			TYPE_LIST.add(activity.getResources().getString(R.string.type_notification));
			TYPE_LIST.add(activity.getResources().getString(R.string.type_ringtone));

			ArrayList<String> BITRATE_LIST = new ArrayList<>();
			BITRATE_LIST.add("32k");
			BITRATE_LIST.add("64k");
			BITRATE_LIST.add("96k");
			BITRATE_LIST.add("112k");
			BITRATE_LIST.add("128k");
			BITRATE_LIST.add("192k");
			BITRATE_LIST.add("256k");
			BITRATE_LIST.add("320k");
			ArrayList<String> SAMPLE_RATE_LIST = new ArrayList<>();
			SAMPLE_RATE_LIST.add("8000 Hz");
			SAMPLE_RATE_LIST.add("11025 Hz");
			SAMPLE_RATE_LIST.add("12000 Hz");
			SAMPLE_RATE_LIST.add("16000 Hz");
			SAMPLE_RATE_LIST.add("22050 Hz");
			SAMPLE_RATE_LIST.add("24000 Hz");
			SAMPLE_RATE_LIST.add("32000 Hz");
			SAMPLE_RATE_LIST.add("44100 Hz");
			SAMPLE_RATE_LIST.add("48000 Hz");

			activity.populateSpinner(type, TYPE_LIST);
			activity.populateSpinner(mp3samplerate, SAMPLE_RATE_LIST);
			activity.populateSpinner(mp3Bitrate, BITRATE_LIST);
			// Index 7 preselects "320k" in the bitrate list and "44100 Hz" in the sample rate
			// list.
			mp3Bitrate.setSelection(7);
			mp3samplerate.setSelection(7);

			cancel.setOnClickListener(new DismissDialogClickListener(dialog));
			// The save button receives every dialog widget, so AudioMuteClickListener reads the
			// user's choices only when save is pressed.
			dialogButton.setOnClickListener(new AudioMuteClickListener(activity, dirurl,type,mp3samplerate,mp3Bitrate,dialog,error));
			dialog.show();
		}else{
			AppUtils.showMessage(activity,""+activity.getResources().getString(R.string.warning_mute_1), null);
		}
    }
}

/*
 * Opens the save dialog for the bitrate screen. A tap pauses playback, inflates the shared
 * file-save layout and hides its bitrate, sample-rate and format controls. It then fills the type
 * spinner and a default file name, and wires the cancel, dismiss and save handlers. No conversion
 * starts until the save button's AudioBitrateConvertListener runs.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.ArrayList;

public final class SaveBitrateDialogListener implements View.OnClickListener {
    public final AudioBitrateActivity activity;

    public SaveBitrateDialogListener(AudioBitrateActivity customAudioBitrateActivity) {
        this.activity = customAudioBitrateActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioBitrateActivity customAudioBitrateActivity = this.activity;
        customAudioBitrateActivity.pausePlayback();
        Dialog dialog = new Dialog(customAudioBitrateActivity, R.style.Mp3EditorDialog);
        dialog.setContentView(R.layout.merge_filesavedialog);
        EditText nameInput = (EditText) dialog.findViewById(R.id.filename);
        Button saveButton = (Button) dialog.findViewById(R.id.save);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        LinearLayout bitrateLayout = (LinearLayout) dialog.findViewById(R.id.BitrateDialogLayout);
        TextView formatLabel = (TextView) dialog.findViewById(R.id.FormateRateLabel);
        Spinner typeSpinner = (Spinner) dialog.findViewById(R.id.ringtone_type);
        Spinner sampleRateSpinner = (Spinner) dialog.findViewById(R.id.SampleRateSpinner);
        Spinner bitrateSpinner = (Spinner) dialog.findViewById(R.id.BitrateSpinner);
        // The bitrate layout, both rate spinners and the format label are set to GONE, so they
        // take no space in this dialog.
        bitrateLayout.setVisibility(View.GONE);
        bitrateSpinner.setVisibility(View.GONE);
        sampleRateSpinner.setVisibility(View.GONE);
        formatLabel.setVisibility(View.GONE);

        // Four entries in this order, music, alarm, notification and ringtone, so position 0 is
        // music and position 3 is ringtone.
        ArrayList typeList = new ArrayList();
        typeList.add(customAudioBitrateActivity.getResources().getString(R.string.type_music));
        typeList.add(customAudioBitrateActivity.getResources().getString(R.string.type_alarm));
        typeList.add(customAudioBitrateActivity.getResources().getString(R.string.type_notification));
        typeList.add(customAudioBitrateActivity.getResources().getString(R.string.type_ringtone));



        ArrayAdapter adapter = new ArrayAdapter(customAudioBitrateActivity, R.layout.spinner_view_one, typeList);

        adapter.setDropDownViewResource(R.layout.spinner_view_second);
        typeSpinner.setAdapter(adapter);
        bitrateSpinner.setSelection(7);
        sampleRateSpinner.setSelection(7);
        TextView errorView = (TextView) dialog.findViewById(R.id.mp3CutnameError);
        // The default name comes from AppUtils.getOutputName, given the song title and the Bitrate
        // suffix; the user can edit it before saving.
        nameInput.setText(AppUtils.getOutputName(this.activity.song.getTitle(), " Bitrate"));
        cancelButton.setOnClickListener(new CloseBitrateDialogListener(dialog));
        // Runs whenever the dialog is dismissed, by any path.
        dialog.setOnDismissListener(new BitrateDismissListener(customAudioBitrateActivity));
        // The save listener receives the name field, type spinner, dialog and error view; nothing
        // is converted until that button is tapped.
        saveButton.setOnClickListener(new AudioBitrateConvertListener(this.activity, nameInput, typeSpinner, dialog, errorView));
        dialog.show();
    }
}

/*
 * Builds and shows the speed changer's save dialog. Each click creates a new dialog and fills its
 * three spinners with file types, sample rates and bitrates. It proposes a file name from the
 * selected song's title, then wires cancel to a dismiss and save to a convert listener that gets
 * the widgets, the dialog and the captured tempo.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

import java.util.ArrayList;

public final class SpeedChangerSaveClickListener implements View.OnClickListener {
    public final SpeedChangerActivity activity;

    public SpeedChangerSaveClickListener(SpeedChangerActivity speedChangerActivity) {
        this.activity = speedChangerActivity;
    }

    @Override
    public final void onClick(View view) {
        SpeedChangerActivity speedChangerActivity = this.activity;

        // The tempo is read once per click, so moving the bar while the dialog is open does not
        // change this save. The convert listener divides it by the normal speed, 1.
        float tempo = speedChangerActivity.tempo;
        float baseSpeed = 1;

        // A fresh dialog on each click, so no widget state carries over from an earlier save.
        Dialog dialog = new Dialog(speedChangerActivity, R.style.Mp3EditorDialog);
        dialog.setContentView(R.layout.merge_filesavedialog);
        EditText editText = (EditText) dialog.findViewById(R.id.filename);
        Button saveButton = (Button) dialog.findViewById(R.id.save);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        Spinner typeSpinner = (Spinner) dialog.findViewById(R.id.ringtone_type);
        Spinner sampleRateSpinner = (Spinner) dialog.findViewById(R.id.SampleRateSpinner);
        Spinner bitrateSpinner = (Spinner) dialog.findViewById(R.id.BitrateSpinner);
        // Type entries come from string resources and are added in display order: music, alarm,
        // notification, ringtone.
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add(speedChangerActivity.getResources().getString(R.string.type_music));
        typeList.add(speedChangerActivity.getResources().getString(R.string.type_alarm));
        typeList.add(speedChangerActivity.getResources().getString(R.string.type_notification));
        typeList.add(speedChangerActivity.getResources().getString(R.string.type_ringtone));
        // Eight bitrates from 32k to 320k, kept as strings with a k suffix; index 7 is 320k.
        ArrayList<String> bitrateList = new ArrayList<>();
        bitrateList.add("32k");
        bitrateList.add("64k");
        bitrateList.add("96k");
        bitrateList.add("112k");
        bitrateList.add("128k");
        bitrateList.add("192k");
        bitrateList.add("256k");
        bitrateList.add("320k");
        // Nine rates from 8000 to 48000 Hz, each with an Hz suffix; index 7 is 44100 Hz.
        ArrayList<String> sampleRateList = new ArrayList<>();
        sampleRateList.add("8000 Hz");
        sampleRateList.add("11025 Hz");
        sampleRateList.add("12000 Hz");
        sampleRateList.add("16000 Hz");
        sampleRateList.add("22050 Hz");
        sampleRateList.add("24000 Hz");
        sampleRateList.add("32000 Hz");
        sampleRateList.add("44100 Hz");
        sampleRateList.add("48000 Hz");
        speedChangerActivity.setupSpinner(typeSpinner, typeList);
        speedChangerActivity.setupSpinner(sampleRateSpinner, sampleRateList);
        speedChangerActivity.setupSpinner(bitrateSpinner, bitrateList);
        // Both defaults use index 7, giving 320k and 44100 Hz; they are set only after
        // setupSpinner has been given the lists.
        bitrateSpinner.setSelection(7);
        sampleRateSpinner.setSelection(7);
        // The suggested name comes from the selected song's title with change_speed as the tag;
        // selectedSong must be non-null here or this click throws.
        editText.setText(AppUtils.getOutputName(speedChangerActivity.selectedSong.getTitle(), "change_speed"));
        // The error view is found but left untouched here; it is only handed on to the convert
        // listener.
        TextView errorView = (TextView) dialog.findViewById(R.id.mp3CutnameError);
        cancelButton.setOnClickListener(new CancelDialogListener(dialog));
        // The convert listener receives the dialog and error view along with the captured tempo
        // and the base speed.
        saveButton.setOnClickListener(new SpeedChangerConvertListener(speedChangerActivity, editText, typeSpinner, sampleRateSpinner, bitrateSpinner, dialog, tempo, baseSpeed, errorView));
        // Shown last, once every widget and listener is in place.
        dialog.show();
    }
}

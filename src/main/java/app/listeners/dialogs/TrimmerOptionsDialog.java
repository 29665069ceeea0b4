package app.listeners.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

/**
 * Asks for the trim's output name and format (music, alarm, notification, ringtone). Save sends
 * the response with obj = the name and arg1 = the format index; an empty name is refused and the
 * dialog stays open.
 */
public class TrimmerOptionsDialog extends Dialog {
    public TrimmerOptionsDialog(Context context, Resources resources, String title, Message response) {
        super(context);
        setContentView(R.layout.trimmer_options_dialog);
        setTitle(R.string.cut_text);
        EditText name = findViewById(R.id.filename);
        Spinner type = findViewById(R.id.ringtone_type);
        name.setText(AppUtils.getOutputName(title, " " + resources.getString(R.string.cut_text)));
        type.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, new String[]{
                resources.getString(R.string.type_music), resources.getString(R.string.type_alarm),
                resources.getString(R.string.type_notification), resources.getString(R.string.type_ringtone)}));
        findViewById(R.id.save).setOnClickListener(view -> {
            String text = name.getText().toString().trim();
            if (text.isEmpty()) {
                name.setError(resources.getString(R.string.filename_validation));
                return;
            }
            response.obj = text;
            response.arg1 = type.getSelectedItemPosition();
            response.sendToTarget();
            dismiss();
        });
    }
}

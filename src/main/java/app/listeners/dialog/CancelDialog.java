package app.listeners.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import app.listeners.callbacks.ActionCallback;

/**
 * Yes/no dialog whose texts are set in its fields before show(). The positive button closes it and
 * runs listener; the negative one, shown unless showNegativeButton is false, only closes it.
 */
public class CancelDialog extends Dialog {
    public ActionCallback listener;
    public String title;
    public String message;
    public boolean showNegativeButton = true;
    public String negativeText;
    public String positiveText;

    public CancelDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_dialog);
        ((TextView) findViewById(R.id.DialogTitleTextView)).setText(title);
        ((TextView) findViewById(R.id.DialogMessageTextView)).setText(message);
        TextView negative = findViewById(R.id.DialogNoButton);
        negative.setText(negativeText);
        negative.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        negative.setOnClickListener(v -> dismiss());
        TextView positive = findViewById(R.id.DialogYesButton);
        positive.setText(positiveText);
        positive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAction();
            }
        });
    }
}

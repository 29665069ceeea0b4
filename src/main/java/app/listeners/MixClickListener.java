package app.listeners;

import android.app.Dialog;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

/**
 * Mix button of the preview: opens the dialog that asks for the output name and type. Export goes
 * on to MixExportClickListener, cancel only closes it.
 */
public final class MixClickListener implements View.OnClickListener {
    public final PreviewMixing previewMixing;

    public MixClickListener(PreviewMixing previewMixing) {
        this.previewMixing = previewMixing;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(previewMixing, R.style.Mp3EditorDialog);
        dialog.setContentView(R.layout.mix_save_dialog);
        dialog.findViewById(R.id.SaveTextView).setOnClickListener(new MixExportClickListener(previewMixing,
                dialog.findViewById(R.id.FileNameEditText), dialog.findViewById(R.id.TypeSpinner), dialog,
                dialog.findViewById(R.id.ErrorTextView)));
        dialog.findViewById(R.id.CancelTextView).setOnClickListener(new PreviewDismissClickListener(previewMixing, dialog));
        dialog.show();
    }
}

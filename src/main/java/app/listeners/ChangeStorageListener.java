/*
 * Opens a storage chooser dialog when clicked. The dialog has fixed rows for internal storage,
 * default storage and cancel, plus one inflated row for each entry under /storage that
 * FileReadableFilter.instance accepts. Each row gets its own listener built with the dialog, so a
 * choice can close it; the storage rows also receive the activity to continue browsing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.File;

public final class ChangeStorageListener implements View.OnClickListener {
    public final SoundPickerActivity activity;

    public ChangeStorageListener(SoundPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SoundPickerActivity activity = this.activity;

        Dialog dialog = new Dialog(activity, R.style.Mp3EditorDialog);
        dialog.setContentView(R.layout.change_storage_dialog);

        TextView internalStorageText =  dialog.findViewById(R.id.InternalStorageTextView);
        TextView defaultStorageText =  dialog.findViewById(R.id.DefaultStorageTextView);
        TextView cancelText = dialog.findViewById(R.id.CancelTextView);
        LinearLayout externalContainer =  dialog.findViewById(R.id.ExternalContainerLayout);


        File storage = new File("/storage");
        // listFiles returns null when /storage is missing or cannot be listed; the loop condition
        // checks for null, so the dialog then shows only the fixed rows.
        File[] dirs = storage.listFiles(FileReadableFilter.instance);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(int i=0;dirs!=null&&i<dirs.length;i++){
            // Inflated with a null parent, so root layout attributes in storage_layout are not
            // applied; addView then gives the row the container's default layout parameters.
            View v= inflater.inflate(R.layout.storage_layout, null);
            TextView externalStorageText = v.findViewById(R.id.ExternalStorageTextView);
            externalStorageText.setText(""+dirs[i].getName());
            // The listener gets the whole array plus the index, so it picks its own directory,
            // e.g. i = 1 selects dirs[1].
            externalStorageText.setOnClickListener(new FilePickClickListener(activity, dialog, dirs, i));
            externalContainer.addView(v);
        }


        cancelText.setOnClickListener(new CloseDialogClickListener(dialog));
        internalStorageText.setOnClickListener(new SoundPickerBrowseClickListener(activity, dialog));
        defaultStorageText.setOnClickListener(new StorageBrowseClickListener(activity, dialog));

        dialog.show();
    }
}

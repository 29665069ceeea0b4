package app.listeners;

import android.content.DialogInterface;

import java.io.File;

/**
 * OK of the error dialog of a failed trim with fade: the half-written temporary file of the task
 * is removed, and the trimmer stays open for another try.
 */
public final class ConversionFailedListener implements DialogInterface.OnClickListener {
    public final ExecuteCommandTask task;

    public ConversionFailedListener(ExecuteCommandTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new File(task.outputPath).delete();
        dialog.dismiss();
    }
}

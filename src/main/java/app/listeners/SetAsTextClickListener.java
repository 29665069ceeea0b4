/*
 * Handles the set-as button on the song preview screen by showing a yes/no confirmation or, when
 * needed, asking for permission to write system settings. Below API 23 the dialog is shown
 * directly. From API 23 it is shown only if Settings.System.canWrite is true; otherwise
 * requestWriteSettingsPermission is called and this tap shows no dialog.
 */
package app.listeners;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SetAsTextClickListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public SetAsTextClickListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewActivity customSongPreviewActivity = this.activity;

        // Before API 23 there is no canWrite check, and Settings.System.canWrite itself exists
        // only from API 23, so it must not be called on this branch.
        if (Build.VERSION.SDK_INT < 23) {


            AlertDialog.Builder builder = new AlertDialog.Builder(customSongPreviewActivity, R.style.MyAlertDialogStyle);
            builder.setTitle(customSongPreviewActivity.getResources().getString(R.string.set_as_text));
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            sb.append(customSongPreviewActivity.getResources().getString(R.string.confirm_set_text));
            sb.append(customSongPreviewActivity.song.getTitle());
            sb.append(customSongPreviewActivity.getResources().getString(R.string.as_notification));
            sb.append(" \n");
            builder.setMessage(sb.toString());
            // Not cancelable, so back presses and outside taps do nothing and the user must choose
            // yes or no.
            builder.setCancelable(false);
            builder.setNegativeButton(customSongPreviewActivity.getResources().getString(R.string.no_text), SongPreviewDismissListener3.instance);
            builder.setPositiveButton(customSongPreviewActivity.getResources().getString(R.string.yes_text), new RingtoneDialogClickListener(customSongPreviewActivity));
            builder.show();
        } else if (Settings.System.canWrite(customSongPreviewActivity)) {

            AlertDialog.Builder builder2 = new AlertDialog.Builder(customSongPreviewActivity, R.style.MyAlertDialogStyle);
            builder2.setTitle(customSongPreviewActivity.getResources().getString(R.string.set_as_text));
            StringBuilder sb2 = new StringBuilder();
            sb2.append("\n");
            sb2.append(customSongPreviewActivity.getResources().getString(R.string.confirm_set_text));
            sb2.append(customSongPreviewActivity.song.getTitle());
            sb2.append(customSongPreviewActivity.getResources().getString(R.string.as_notification));
            sb2.append(" \n");
            builder2.setMessage(sb2.toString());
            builder2.setCancelable(false);
            // Both branches build the same message, but this one uses SongPreviewDismissListener
            // and SongPreviewOption2Listener, where the older-API branch uses
            // SongPreviewDismissListener3 and RingtoneDialogClickListener.
            builder2.setNegativeButton(customSongPreviewActivity.getResources().getString(R.string.no_text), SongPreviewDismissListener.instance);
            builder2.setPositiveButton(customSongPreviewActivity.getResources().getString(R.string.yes_text), new SongPreviewOption2Listener(customSongPreviewActivity));
            builder2.show();
        } else {
            // This tap shows no dialog itself; what follows the request is up to
            // requestWriteSettingsPermission.
            SongPreviewActivity.requestWriteSettingsPermission(customSongPreviewActivity);
        }
    }
}

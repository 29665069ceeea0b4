/*
 * Asks the user to confirm setting the previewed song as the ringtone. The dialog's title, message
 * and buttons come from the activity's resources and song. From Android 6 on, the dialog appears
 * only if the app may write system settings. Otherwise the activity's permission request runs and
 * no dialog is shown. The two branches build the same message but attach different listener
 * classes to the Yes and No buttons.
 */
package app.listeners;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class RingtoneSetClickListener  implements View.OnClickListener {
    public final SongPreviewActivity activity;
    public RingtoneSetClickListener(SongPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        SongPreviewActivity activity = this.activity;
        // from Android 6 the app needs the write-settings permission to set a ringtone
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.System.canWrite is checked on each click, so after the user grants the
            // permission the next click shows the dialog.
            if (Settings.System.canWrite(activity)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                String title = activity.getResources().getString(R.string.set_as_text);
                builder.setTitle(title);
                // Example: a title "Song" gives a message made of a newline, the confirm text,
                // "Song", the ringtone text, then " \n".
                String message = new StringBuilder()
                        .append("\n")
                        .append(activity.getResources().getString(R.string.confirm_set_text))
                        .append(activity.song.getTitle())
                        .append(activity.getResources().getString(R.string.as_ringtone))
                        .append(" \n")
                        .toString();
                builder.setMessage(message);
                // With setCancelable(false), back or an outside tap cannot close the dialog, so
                // the user must choose Yes or No.
                builder.setCancelable(false);
                builder.setNegativeButton(activity.getResources().getString(R.string.no_text), SongPreviewDismissListener4.INSTANCE);
                // The Yes listener receives the activity, so it can act on its song.
                builder.setPositiveButton(activity.getResources().getString(R.string.yes_text), new SongPreviewOption1Listener(activity));
                builder.show();
            } else {
                // No dialog is shown on this path, so the user must click again once the
                // permission is granted.
                SongPreviewActivity.requestWriteSettingsPermission(activity);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
            String title = activity.getResources().getString(R.string.set_as_text);
            builder.setTitle(title);
            String message = new StringBuilder()
                    .append("\n")
                    .append(activity.getResources().getString(R.string.confirm_set_text))
                    .append(activity.song.getTitle())
                    .append(activity.getResources().getString(R.string.as_ringtone))
                    .append(" \n")
                    .toString();
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setNegativeButton(activity.getResources().getString(R.string.no_text), SongPreviewDismissListener3.instance);
            builder.setPositiveButton(activity.getResources().getString(R.string.yes_text), new SongPreviewDialogListener(activity));
            builder.show();
        }
    }
}

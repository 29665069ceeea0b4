/*
 * Asks the user to confirm setting the previewed song as the notification sound. On Android 6.0
 * and later the app must hold the write-settings permission. With it, a non-cancelable yes/no
 * dialog naming the song is shown; without it, the permission request is started and no dialog
 * appears. Older versions skip the check and show the same dialog, but with a different pair of
 * button listeners.
 */
package app.listeners;

import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

public final class SetAsNotificationClickListener implements View.OnClickListener {
    public final SongPreviewProActivity activity;

    public SetAsNotificationClickListener(SongPreviewProActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewProActivity activity1 = this.activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.System.canWrite exists only from API 23, which is why it sits inside the
            // version check.
            if (Settings.System.canWrite(this.activity)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity1, R.style.MyAlertDialogStyle);
                Resources resources = this.activity.getResources();
                builder.setTitle(resources.getString(R.string.set_as_text));
                StringBuilder sb = new StringBuilder();
                sb.append("\n");
                Resources resources2 = this.activity.getResources();
                sb.append(resources2.getString(R.string.confirm_set_text));
                sb.append(this.activity.song.getTitle());
                Resources resources3 = this.activity.getResources();
                sb.append(resources3.getString(R.string.as_notification));
                sb.append(" \n");
                builder.setMessage(sb.toString());
                // Not cancelable, so the dialog closes only through its No or Yes button.
                builder.setCancelable(false);
                Resources resources4 = this.activity.getResources();
                // No uses the shared SongPreviewProDismissListener instance, and Yes gets a new
                // SetRingtoneConfirmListener bound to this activity.
                builder.setNegativeButton(resources4.getString(R.string.no_text), SongPreviewProDismissListener.instance);
                Resources resources6 = this.activity.getResources();
                SetRingtoneConfirmListener confirmListener = new SetRingtoneConfirmListener(this.activity);
                builder.setPositiveButton(resources6.getString(R.string.yes_text), confirmListener);
                builder.show();
                return;
            }
            // Without the permission, control goes to the activity's request helper and returns,
            // so the user has to tap again after granting it.
            SongPreviewProActivity.requestWriteSettingsPermission(this.activity);
            return;
        }
        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity1, R.style.MyAlertDialogStyle);
        Resources resources8 = this.activity.getResources();
        builder2.setTitle(resources8.getString(R.string.set_as_text));
        StringBuilder sb2 = new StringBuilder();
        sb2.append("\n");
        Resources resources9 = this.activity.getResources();
        sb2.append(resources9.getString(R.string.confirm_set_text));
        sb2.append(this.activity.song.getTitle());
        Resources resources10 = this.activity.getResources();
        sb2.append(resources10.getString(R.string.as_notification));
        sb2.append(" \n");
        builder2.setMessage(sb2.toString());
        builder2.setCancelable(false);
        Resources resources11 = this.activity.getResources();
        // Below API 23 the buttons use DismissDialogListener and ProSongPreviewDialogListener
        // instead of the pair used above.
        builder2.setNegativeButton(resources11.getString(R.string.no_text), DismissDialogListener.instance);
        Resources resources13 = this.activity.getResources();
        ProSongPreviewDialogListener confirmListener = new ProSongPreviewDialogListener(this.activity);
        builder2.setPositiveButton(resources13.getString(R.string.yes_text), confirmListener);
        builder2.show();
    }
}

/*
 * Asks the user to confirm setting the previewed song as the alarm sound. On API 23 (M) and later,
 * the confirmation appears only when the app may write system settings; otherwise the activity's
 * permission request runs instead and no dialog is shown. Earlier versions show the confirmation
 * at once. In both cases the Yes button goes to SetAlarmConfirmListener.
 */
package app.listeners;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * Listener handle Set Alarm operation of the file
 */
public final class SetAlarmClickListener implements View.OnClickListener {
    private final SongPreviewProActivity activity;

    public SetAlarmClickListener(SongPreviewProActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewProActivity activity = this.activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings.System.canWrite exists only from API 23, which is why the call sits behind
            // the version check.
            if (Settings.System.canWrite(activity)) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                mBuilder.setTitle(activity.getResources().getString(R.string.set_as_text));
                mBuilder.setMessage("\n" + activity.getResources().getString(R.string.confirm_set_text) +
                        activity.song.getTitle()+activity.getResources().getString(R.string.as_alaram)
                        +" \n");
                // A non-cancelable dialog cannot be closed by back or an outside tap, so the user
                // has to pick one of the two buttons.
                mBuilder.setCancelable(false);
                // The No button here uses the shared ProDismissDialogClickListener instance.
                mBuilder.setNegativeButton(activity.getResources().getString(R.string.no_text), ProDismissDialogClickListener.INSTANCE);
                mBuilder.setPositiveButton(activity.getResources().getString(R.string.yes_text), new SetAlarmConfirmListener(activity));
                mBuilder.show();

            } else {
                SongPreviewProActivity.requestWriteSettingsPermission(activity);
            }
        } else {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
            mBuilder.setTitle(activity.getResources().getString(R.string.set_as_text));
            mBuilder.setMessage("\n" + activity.getResources().getString(R.string.confirm_set_text) +
                    activity.song.getTitle()+activity.getResources().getString(R.string.as_alaram)
                    +" \n");
            mBuilder.setCancelable(false);
            // On older versions the No button uses SongPreviewProDismissListener3.instance
            // instead.
            mBuilder.setNegativeButton(activity.getResources().getString(R.string.no_text), SongPreviewProDismissListener3.instance);
            mBuilder.setPositiveButton(activity.getResources().getString(R.string.yes_text), new SetAlarmConfirmListener(activity));

            mBuilder.show();
        }
    }
}

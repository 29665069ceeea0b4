/*
 * Handles the set-as-alarm action of the song preview. It shows a yes/no dialog naming the song
 * that cannot be cancelled, and its yes button runs SetAlarmConfirmListener. On API 23 and later
 * the dialog appears only when the app may write system settings. Without that right, it asks for
 * the permission and shows nothing.
 */
package app.listeners;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SetAsTextListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public SetAsTextListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewActivity activity = this.activity;
        // Settings.System.canWrite exists only from API 23, so older versions take the else branch
        // and get the dialog without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (Settings.System.canWrite(activity)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                String title =  activity.getResources().getString(R.string.set_as_text);
                builder.setTitle(title);
                // The message is the confirm text, the song title and the as_alaram text, with a
                // newline before and a space plus newline after.
                String message =  "\n"+ activity.getResources().getString(R.string.confirm_set_text) + activity.song.getTitle() +  activity.getResources().getString(R.string.as_alaram) +" \n";
                builder.setMessage(message);
                // Not cancelable, so back or an outside touch does not close it and the user has
                // to pick a button.
                builder.setCancelable(false);
                String aText =  activity.getResources().getString(R.string.no_text);
                builder.setNegativeButton(aText,  DismissOnlyClickListener.INSTANCE);
                String bText =  activity.getResources().getString(R.string.yes_text);
                builder.setPositiveButton(bText, new SetAlarmConfirmListener(activity));
                builder.show();
            }else {
                SongPreviewActivity.requestWriteSettingsPermission(activity);
            }
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
            String title =  activity.getResources().getString(R.string.set_as_text);
            builder.setTitle(title);
            String message =  "\n"+ activity.getResources().getString(R.string.confirm_set_text) + activity.song.getTitle() +  activity.getResources().getString(R.string.as_alaram) +" \n";
            builder.setMessage(message);
            builder.setCancelable(false);
            String aText =  activity.getResources().getString(R.string.no_text);
            // This branch uses DismissDialogClickListener2 for the no button, while the API 23
            // branch uses DismissOnlyClickListener.
            builder.setNegativeButton(aText,  DismissDialogClickListener2.INSTANCE);
            String bText =  activity.getResources().getString(R.string.yes_text);
            builder.setPositiveButton(bText, new SetAlarmConfirmListener(activity));
            builder.show();
        }
    }
}

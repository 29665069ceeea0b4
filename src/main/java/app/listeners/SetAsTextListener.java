package app.listeners;

import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertController;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Asks for confirmation before setting the previewed song. From API 23 it first needs permission
 * to write system settings.
 */
public final class SetAsTextListener implements View.OnClickListener {
    public final SongPreviewActivity activity;

    public SetAsTextListener(SongPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SongPreviewActivity activity = this.activity;
        activity.getClass();
        if (Build.VERSION.SDK_INT >= 23){
            // Settings.System.canWrite exists only from API 23, which is why the version check
            // comes first.
            if (Settings.System.canWrite(activity)) {
                c.b.c.g_2.a builder = new c.b.c.g_2.a(activity, R.style.MyAlertDialogStyle);
                String title =  activity.getResources().getString(R.string.set_as_text);
                builder.a.d=title;
                // The leading "\n" and trailing " \n" pad the message above and below.
                String message =  "\n"+ activity.getResources().getString(R.string.confirm_set_text) + activity.song.getTitle() +  activity.getResources().getString(R.string.as_alaram) +" \n";
                builder.a.f=message;
                AlertController.b_2 params = builder.a;
                params.k = false;
                String aText =  activity.getResources().getString(R.string.no_text);
                builder.b(aText,  DismissOnlyClickListener.INSTANCE);
                String bText =  activity.getResources().getString(R.string.yes_text);
                builder.c(bText, new SetAlarmConfirmListener(activity));
                builder.d();
            }else {
                // Without write permission the dialog is skipped and the permission request is
                // sent instead.
                SongPreviewActivity.requestWriteSettingsPermission(activity);
            }
        }else {
            c.b.c.g_2.a builder = new c.b.c.g_2.a(activity, R.style.MyAlertDialogStyle);
            String title =  activity.getResources().getString(R.string.set_as_text);
            builder.a.d=title;
            String message =  "\n"+ activity.getResources().getString(R.string.confirm_set_text) + activity.song.getTitle() +  activity.getResources().getString(R.string.as_alaram) +" \n";
            builder.a.f=message;
            AlertController.b_2 params = builder.a;
            params.k = false;
            String aText =  activity.getResources().getString(R.string.no_text);
            builder.b(aText,  DismissDialogClickListener2.INSTANCE);
            String bText =  activity.getResources().getString(R.string.yes_text);
            builder.c(bText, new SetAlarmConfirmListener(activity));
            builder.d();
        }
    }
}

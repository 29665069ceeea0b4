/*
 * Keeps a context and a song taken from either preview screen, and on a click hands both to
 * AppUtils.setAsRingtone with the alarm type.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.media.RingtoneManager;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Yes button of the set-as-alarm dialogs of both preview screens: closes the dialog, then makes
 * the previewed song the default alarm sound.
 */
public final class SetAlarmConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    /**
     * Read from the activity when the listener is built, so a later change to the activity's song
     * field is not seen here.
     */
    public final SongModel song;

    public SetAlarmConfirmListener(SongPreviewActivity activity) {
        this(activity, activity.song);
    }

    public SetAlarmConfirmListener(SongPreviewProActivity activity) {
        this(activity, activity.song);
    }

    /**
     * Both public constructors end here, so the two preview screens share one stored pair.
     */
    private SetAlarmConfirmListener(Context context, SongModel song) {
        this.context = context;
        this.song = song;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // setAsRingtone uses the song's media store row when its id is above 0, otherwise a file
        // URI built from its path.
        AppUtils.setAsRingtone(context, song, RingtoneManager.TYPE_ALARM);
    }
}

package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewProActivity;

/**
 * The listener holds no state, so one shared instance serves every dialog. A click only dismisses
 * it.
 */
public final class SongPreviewProDismissListener4 implements DialogInterface.OnClickListener {
    public static final SongPreviewProDismissListener4 instance = new SongPreviewProDismissListener4();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SongPreviewProActivity.state;
        dialogInterface.dismiss();
    }
}

/*
 * When the dialog it is set on is dismissed, by any route, calls onBackPressed on the
 * video-to-audio activity, so closing the dialog also runs that screen's back handling.
 */
package app.listeners;

import android.content.DialogInterface;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class BackPressOnDismissListener  implements DialogInterface.OnDismissListener {
    public final VideoToAudioActivity activity;
    public BackPressOnDismissListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}

/*
 * Ends the sound picker activity on click by calling finish directly, so that activity's
 * onBackPressed logic, if it has any, is skipped.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

public final class FinishActivityClickListener  implements View.OnClickListener {
    public final SoundPickerActivity activity;
    public FinishActivityClickListener(SoundPickerActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

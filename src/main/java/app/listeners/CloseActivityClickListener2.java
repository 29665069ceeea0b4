/*
 * Closes the video chooser screen by finishing the activity given at construction when the view it
 * is attached to is clicked.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.ChooseVideoActivity;

public final class CloseActivityClickListener2 implements View.OnClickListener {

    public final ChooseVideoActivity activity;

    public CloseActivityClickListener2(ChooseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

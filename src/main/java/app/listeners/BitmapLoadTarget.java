package app.listeners;

import android.graphics.Bitmap;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

/**
 * Receives the loaded cover bitmap for the split screen.
 */
public class BitmapLoadTarget extends d.d.a.s.g.g_2<Bitmap> {
    public final AudioSplitActivity activity;

    public BitmapLoadTarget(AudioSplitActivity audioSplitActivity) {
        this.activity = audioSplitActivity;
    }

    @Override
    public void h(Object resource, d.d.a.s.f.c_2 transition) {
        // The resource must be a Bitmap; anything else throws ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        this.activity.coverImageView.setImageBitmap(bitmap);
        // The bitmap is shown first, then handed to a new BitmapProcessTask.
        this.activity.new BitmapProcessTask().execute(new Bitmap[]{bitmap});
    }
}

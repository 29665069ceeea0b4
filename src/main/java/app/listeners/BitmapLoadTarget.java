/*
 * Receives a bitmap loaded through Glide, shows it in the split screen's cover image, then hands
 * the same bitmap to that screen's BitmapProcessTask.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

public class BitmapLoadTarget extends SimpleTarget<Bitmap> {
    public final AudioSplitActivity activity;

    public BitmapLoadTarget(AudioSplitActivity audioSplitActivity) {
        this.activity = audioSplitActivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.coverImageView.setImageBitmap(bitmap);
        // The image is set on the view before the task starts, and a new task instance is created
        // for each load.
        this.activity.new BitmapProcessTask().execute(new Bitmap[]{bitmap});
    }
}

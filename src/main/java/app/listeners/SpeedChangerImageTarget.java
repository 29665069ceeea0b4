/*
 * Glide target for the speed changer's cover art: the loaded bitmap is shown in coverImage at once
 * and then passed to a new BitmapTask of the activity.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

public class SpeedChangerImageTarget extends SimpleTarget<Bitmap> {

    public final SpeedChangerActivity activity;

    public SpeedChangerImageTarget(SpeedChangerActivity activity) {
        this.activity = activity;
    }

    /**
     * Glide calls this on the main thread, so the image view can be updated here directly.
     */
    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.coverImage.setImageBitmap(bitmap);
        SpeedChangerActivity speedChanger = this.activity;
        SpeedChangerActivity.BitmapTask task = speedChanger.new BitmapTask(null);
        task.execute(new Bitmap[]{bitmap});
    }
}

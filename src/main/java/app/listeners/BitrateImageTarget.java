/*
 * Glide target for the bitrate screen's cover art: once the bitmap has loaded, it is shown in
 * coverImage at once and then handed to a fresh BitmapTask of the activity.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;

public class BitrateImageTarget extends SimpleTarget<Bitmap> {

    public final AudioBitrateActivity activity;

    public BitrateImageTarget(AudioBitrateActivity customAudioBitrateActivity) {
        super();
        this.activity = customAudioBitrateActivity;
    }

    /**
     * Glide calls this on the main thread, so the image view can be set here directly.
     */
    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.coverImage.setImageBitmap(bitmap);
        AudioBitrateActivity.BitmapTask task = this.activity.new BitmapTask(null);
        task.execute(new Bitmap[]{bitmap});
    }
}

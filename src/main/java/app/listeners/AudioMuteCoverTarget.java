/*
 * Receives a cover bitmap loaded by Glide for the mute screen. It shows the bitmap in the
 * activity's cover image at once, then hands the same bitmap to a new CoverBitmapTask of the
 * activity.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioMuteActivity;

public class AudioMuteCoverTarget extends SimpleTarget<Bitmap> {
    public final AudioMuteActivity activity;

    public AudioMuteCoverTarget(AudioMuteActivity audioMuteActivity) {
        this.activity = audioMuteActivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.coverImage.setImageBitmap(bitmap);
        AudioMuteActivity audioMuteActivity = this.activity;
        audioMuteActivity.new CoverBitmapTask(null).execute(new Bitmap[]{bitmap});
    }
}

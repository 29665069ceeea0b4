package app.listeners;

import android.graphics.Bitmap;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioMuteActivity;

/**
 * Image load target for the mute screen's cover art.
 */
public class AudioMuteCoverTarget extends d.d.a.s.g.g_2<Bitmap> {
    public final AudioMuteActivity activity;

    public AudioMuteCoverTarget(AudioMuteActivity audioMuteActivity) {
        this.activity = audioMuteActivity;
    }

    @Override
    public void h(Object obj, d.d.a.s.f.c_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.coverImage.setImageBitmap(bitmap);
        AudioMuteActivity audioMuteActivity = this.activity;
        audioMuteActivity.new CoverBitmapTask(null).execute(new Bitmap[]{bitmap});
    }
}

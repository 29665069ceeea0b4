package app.listeners;

import android.graphics.Bitmap;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioBitrateActivity;

public class BitrateImageTarget extends d.d.a.s.g.g_2<Bitmap> {

    public final AudioBitrateActivity activity;

    public BitrateImageTarget(AudioBitrateActivity customAudioBitrateActivity) {
        super();
        this.activity = customAudioBitrateActivity;
    }

    @Override
    public void h(Object obj, d.d.a.s.f.c_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.coverImage.setImageBitmap(bitmap);
        // The loaded cover is shown at once, then handed to a new BitmapTask; every load starts
        // its own task.
        AudioBitrateActivity.BitmapTask task = this.activity.new BitmapTask(null);
        task.execute(new Bitmap[]{bitmap});
    }
}

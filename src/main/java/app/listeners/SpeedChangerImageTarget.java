package app.listeners;

import android.graphics.Bitmap;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

public class SpeedChangerImageTarget extends d.d.a.s.g.g_2<Bitmap> {

    public final SpeedChangerActivity activity;

    public SpeedChangerImageTarget(SpeedChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void h(Object obj, d.d.a.s.f.c_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The loaded cover is shown at once, then handed to a new BitmapTask; every load starts
        // its own task.
        this.activity.coverImage.setImageBitmap(bitmap);
        SpeedChangerActivity speedChanger = this.activity;
        SpeedChangerActivity.BitmapTask task = speedChanger.new BitmapTask(null);
        task.execute(new Bitmap[]{bitmap});
    }
}

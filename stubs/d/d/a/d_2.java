/** Stand-in for Glide's RequestBuilder (com.bumptech.glide), under the short name the code uses. */
package d.d.a;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

/** One image request; it loads synchronously when sent into a view or a target. */
public final class d_2 {
    /** Placeholder, shown while loading. */
    public Drawable m;
    /** Error drawable, shown when the image cannot be loaded. */
    public Drawable n;

    private final Activity activity;
    private final String source;

    d_2(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    /** into(ImageView): the image, or else the error drawable. */
    public void d(ImageView view) {
        if (m != null) {
            view.setImageDrawable(m);
        }
        Bitmap bitmap = load();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (n != null) {
            view.setImageDrawable(n);
        }
    }

    /** into(target): h(bitmap, null), or else onLoadFailed(error drawable). */
    public void d(d.d.a.s.g.g_2<?> target) {
        Bitmap bitmap = load();
        if (bitmap != null) {
            target.h(bitmap, null);
        } else {
            target.onLoadFailed(n);
        }
    }

    /** The decoded image, or null when the source is missing, remote or not an image. */
    private Bitmap load() {
        if (source == null) {
            return null;
        }
        try {
            Uri uri = Uri.parse(source);
            if (source.startsWith("/") || "file".equals(uri.getScheme())) {
                File file = new File(source.startsWith("/") ? source : uri.getPath());
                return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
            }
            if ("content".equals(uri.getScheme())) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    return in == null ? null : BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            // Unreadable or missing: reported as a failed load.
        }
        return null;
    }
}

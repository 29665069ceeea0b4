/** Stand-in for Glide's RequestBuilder (com.bumptech.glide). */
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.InputStream;

/** One image request; it loads synchronously when sent into a view or a target. */
public final class RequestBuilder {
    /** Placeholder, shown while loading. */
    private Drawable placeholder;
    /** Error drawable, shown when the image cannot be loaded. */
    private Drawable error;

    private final Activity activity;
    private final String source;

    RequestBuilder(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    public RequestBuilder placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public RequestBuilder error(Drawable drawable) {
        error = drawable;
        return this;
    }

    /** Shows the image, or else the error drawable. */
    public void into(ImageView view) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        Bitmap bitmap = load();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (error != null) {
            view.setImageDrawable(error);
        }
    }

    /** Hands the bitmap to onResourceReady, or else the error drawable to onLoadFailed. */
    public void into(SimpleTarget<Bitmap> target) {
        Bitmap bitmap = load();
        if (bitmap != null) {
            target.onResourceReady(bitmap, null);
        } else {
            target.onLoadFailed(error);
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

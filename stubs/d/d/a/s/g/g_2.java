/** Stand-in for Glide's SimpleTarget (com.bumptech.glide.request.target), under the short name the code uses. */
package d.d.a.s.g;

import android.graphics.drawable.Drawable;

/** Receives a loaded image from {@link d.d.a.d_2#d(g_2)}. */
public abstract class g_2<R> {
    public g_2() {
    }

    /** onResourceReady: gets the loaded resource (a Bitmap) and a null transition. */
    public abstract void h(Object resource, d.d.a.s.f.c_2 transition);

    /** Called with the error drawable (may be null) when nothing could be loaded. */
    public void onLoadFailed(Drawable errorDrawable) {
    }
}

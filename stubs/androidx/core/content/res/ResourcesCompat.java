/** Stand-in for AndroidX core's ResourcesCompat (androidx.core.content.res). */
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

/** Font lookup helper. */
public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    /** The font resource {@code id}. */
    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}

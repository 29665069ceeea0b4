/** Stand-in for AndroidX core's ResourcesCompat (androidx.core.content.res), under the short name the code uses. */
package c.i.c.b;

import android.content.Context;
import android.graphics.Typeface;

/** Font lookup helper. */
public final class h {

    private h() {
    }

    /** getFont: the font resource {@code id}. */
    public static Typeface a(Context context, int id) {
        return context.getResources().getFont(id);
    }
}

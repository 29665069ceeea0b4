/** Stand-in for AndroidX core's ActivityCompat (androidx.core.app), under the short name the code uses. */
package c.i.b;

import android.app.Activity;

/** Permission request helper. */
public final class a {

    private a() {
    }

    /** requestPermissions: the answer comes to the activity's onRequestPermissionsResult. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

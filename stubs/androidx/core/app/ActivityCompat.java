/** Stand-in for AndroidX core's ActivityCompat (androidx.core.app). */
package androidx.core.app;

import android.app.Activity;

/** Permission request helper. */
public final class ActivityCompat {

    private ActivityCompat() {
    }

    /** The answer comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

/** Stand-in for Glide's Glide (com.bumptech.glide), under the short name the code uses. */
package d.d.a;

import android.app.Activity;

/** Entry point of the image loader. */
public final class g_2 {
    private g_2() {
    }

    /** with(activity): a loader that reads through the activity's ContentResolver. */
    public static RequestManager h(Activity activity) {
        return new RequestManager(activity);
    }
}

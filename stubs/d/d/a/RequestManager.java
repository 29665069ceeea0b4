/** Stand-in for Glide's RequestManager (com.bumptech.glide), under its real name (the code never names it). */
package d.d.a;

import android.app.Activity;

/** Starts image requests for one activity. */
public final class RequestManager {
    private final Activity activity;

    RequestManager(Activity activity) {
        this.activity = activity;
    }

    /** load(String): a local file path, a file: Uri or a content: Uri. */
    public d_2 c(String source) {
        return new d_2(activity, source);
    }
}

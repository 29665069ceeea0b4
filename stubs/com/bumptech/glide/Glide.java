/** Stand-in for Glide's Glide (com.bumptech.glide). */
package com.bumptech.glide;

import android.app.Activity;

/** Entry point of the image loader. */
public final class Glide {
    private Glide() {
    }

    /** A loader that reads through the activity's ContentResolver. */
    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}

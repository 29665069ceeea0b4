/** Stand-in for Glide's RequestManager (com.bumptech.glide). */
package com.bumptech.glide;

import android.app.Activity;

/** Starts image requests for one activity. */
public final class RequestManager {
    private final Activity activity;

    RequestManager(Activity activity) {
        this.activity = activity;
    }

    /** A local file path, a file: Uri or a content: Uri. */
    public RequestBuilder load(String source) {
        return new RequestBuilder(activity, source);
    }
}

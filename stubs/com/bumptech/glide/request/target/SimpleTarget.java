/** Stand-in for Glide's SimpleTarget (com.bumptech.glide.request.target). */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/** Receives a loaded image from {@link com.bumptech.glide.RequestBuilder#into(SimpleTarget)}. */
public abstract class SimpleTarget<R> {
    public SimpleTarget() {
    }

    /** Gets the loaded resource and a null transition. */
    public abstract void onResourceReady(R resource, Transition<? super R> transition);

    /** Called with the error drawable (may be null) when nothing could be loaded. */
    public void onLoadFailed(Drawable errorDrawable) {
    }
}

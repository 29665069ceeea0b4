/** Stand-in for Glide's Transition (com.bumptech.glide.request.transition). */
package com.bumptech.glide.request.transition;

/** An animation into a loaded resource; this stand-in always passes null. */
public interface Transition<R> {
}

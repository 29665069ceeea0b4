/** Stand-in for Glide's Transition (com.bumptech.glide.request.transition), under the short name the code uses. */
package d.d.a.s.f;

/** An animation into a loaded resource; this stand-in always passes null. */
public interface c_2 {
}

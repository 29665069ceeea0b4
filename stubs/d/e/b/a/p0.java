/** Stand-in for the desugared companion of ExoPlayer's Player.EventListener defaults, under its short name. */
package d.e.b.a;

/** Forwarders to the listener's default methods, which do nothing. */
public final class p0 {
    private p0() {
    }

    public static void a(q0.a listener, boolean value) {
    }

    public static void d(q0.a listener, int value) {
    }

    public static void f(q0.a listener, int value) {
    }

    public static void h(q0.a listener) {
    }

    public static void i(q0.a listener, boolean value) {
    }

    public static void j(q0.a listener, x0 timeline, int reason) {
    }
}

/** Stand-in for AppCompat's AlertController (androidx.appcompat.app), only its params holder. */
package androidx.appcompat.app;

/** Holder of the alert params type. */
public final class AlertController {

    private AlertController() {
    }

    /** AlertParams under its short names. */
    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Cancelable. */
        public boolean k = true;
    }
}

/** Stand-in for AppCompat's AlertDialog (androidx.appcompat.app), under the short name the code uses. */
package c.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

/** Holder of the short-named alert builder. */
public final class g_2 {

    private g_2() {
    }

    /** AlertDialog.Builder under its short names; the params in {@code a} are read when shown. */
    public static class a extends AlertDialog.Builder {

        /** The dialog's params: d title, f message, k cancelable. */
        public final AlertController.b_2 a = P;

        public a(Context context, int themeResId) {
            super(context, themeResId);
        }

        /** setNegativeButton. */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }

        /** setPositiveButton. */
        public a c(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** show. */
        public AlertDialog d() {
            return show();
        }
    }
}

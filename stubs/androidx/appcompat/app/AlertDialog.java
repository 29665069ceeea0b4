/** Stand-in for AppCompat's AlertDialog (androidx.appcompat.app): a platform AlertDialog and its builder. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/** A platform AlertDialog, so Robolectric's ShadowAlertDialog sees it. */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Collects title, message, cancelable and two buttons, then builds and shows the dialog. */
    public static class Builder {

        protected final AlertController.b_2 P = new AlertController.b_2();
        private final Context context;
        private final int themeResId;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            P.d = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.f = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.k = cancelable;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Builds the dialog from the params and shows it. */
        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog(context, themeResId);
            dialog.setTitle(P.d);
            dialog.setMessage(P.f);
            dialog.setCancelable(P.k);
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.show();
            return dialog;
        }
    }
}

package app.listeners.dialogs;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog shown while a command runs; the caller gives it its layout.
 */
public class ProgressDialog2 extends Dialog {
    public ProgressDialog2(Context context) {
        super(context);
    }
}

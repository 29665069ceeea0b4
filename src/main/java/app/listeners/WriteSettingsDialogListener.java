/*
 * Dialog button handler that, on API 23 and later, opens the system screen where this app can be
 * allowed to modify system settings, and dismisses the dialog in every case.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

public final class WriteSettingsDialogListener implements DialogInterface.OnClickListener {
    private final Context context;

    public WriteSettingsDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        // On older versions nothing but the dismiss below runs.
        if(Build.VERSION.SDK_INT>=23) {
            // The package URI aims the settings screen at this app's own entry.
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            // Querying for matching activities before starting the intent avoids an
            // ActivityNotFoundException on devices that have no such settings screen; a toast
            // appears in that case instead.
            boolean isIntentSafe = context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
            // Start a settings activity to show the settings where the user can enable permission
            if (isIntentSafe) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "No app found to handle settings write permission",
                        Toast.LENGTH_SHORT).show();
            }
        }
        dialog.dismiss();
    }
}

/*
 * Records a premium upgrade. When the result passed to markPremium has its a field equal to 0, the
 * boolean "IsPreminumVersion" is set to true in the activity's default shared preferences. Any
 * other value leaves the preferences unchanged.
 */
package app.listeners;

import android.preference.PreferenceManager;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;

public final class PremiumPurchaseHandler {
    public final DashboardActivity activity;
    public PremiumPurchaseHandler(DashboardActivity activity) {
        this.activity = activity;
    }
    public final void markPremium(d.b.a.a.f_2 result, String token) {
        DashboardActivity activity = this.activity;
        if (result.a == 0) {
            Mp3EditorApplication application = Mp3EditorApplication.instance;
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("IsPreminumVersion", true).apply();
        }
    }
}

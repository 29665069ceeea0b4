package d.e.b.c;

import android.app.Activity;

import app.listeners.ads.InterstitialLoadCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;

/**
 * The app's own ad holder and output path join, under the short name its callers use.
 */
public final class a {
    /**
     * The interstitial loaded for the next command screen, or null.
     */
    public static d.e.b.b.a.y.a b;

    /**
     * A banner view for the activity's top bar.
     */
    public static d.e.b.b.a.h a(Activity activity) {
        return new d.e.b.b.a.h(activity);
    }

    /**
     * Starts loading an interstitial for a later screen, unless the user is premium.
     */
    public static void c(Activity activity) {
        if (!Mp3EditorApplication.isPremiumUser(activity)) {
            d.e.b.b.a.y.a.a(activity, "=", new d.e.b.b.a.e_2(new d.e.b.b.a.e_2.a()), new InterstitialLoadCallback());
        }
    }

    /**
     * Joins folder, name and suffix as they are; the folder ends with a separator.
     */
    public static String b(String folder, String name, String suffix) {
        return folder + name + suffix;
    }
}

package d.e.b.c;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.ads.InterstitialLoadCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;

/**
 * The app's own ad holder and output path join, under the short name its callers use.
 */
public final class a {
    /**
     * The interstitial loaded for the next command screen, or null.
     */
    public static InterstitialAd b;

    /**
     * A banner view for the activity's top bar.
     */
    public static AdView a(Activity activity) {
        return new AdView(activity);
    }

    /**
     * Starts loading an interstitial for a later screen, unless the user is premium.
     */
    public static void c(Activity activity) {
        if (!Mp3EditorApplication.isPremiumUser(activity)) {
            InterstitialAd.load(activity, "=", new AdRequest.Builder().build(), new InterstitialLoadCallback());
        }
    }

    /**
     * Joins folder, name and suffix as they are; the folder ends with a separator.
     */
    public static String b(String folder, String name, String suffix) {
        return folder + name + suffix;
    }
}

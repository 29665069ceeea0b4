package app.listeners.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;

/**
 * Holds the interstitial for the next command screen and makes the banners.
 */
public final class AdHolder {
    /**
     * The interstitial loaded for the next command screen, or null.
     */
    public static InterstitialAd interstitialAd;

    /**
     * A banner view for the activity's top bar.
     */
    public static AdView newBanner(Activity activity) {
        return new AdView(activity);
    }

    /**
     * Starts loading an interstitial for a later screen, unless the user is premium.
     */
    public static void loadInterstitial(Activity activity) {
        if (!Mp3EditorApplication.isPremiumUser(activity)) {
            InterstitialAd.load(activity, "=", new AdRequest.Builder().build(), new InterstitialLoadCallback());
        }
    }
}

/** Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads). */
package d.e.b.b.a;

/** Told what happens to a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}

/** Stand-in for Google Mobile Ads' AdLoader (com.google.android.gms.ads), under its real name: the code never names it. */
package d.e.b.b.a;

import android.content.Context;

/** Loads native ads; none is ever served, so the native-ad listener is never called. */
public class AdLoader {

    /** Takes the ad unit and the listener for a loaded native ad. */
    public static class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(d.e.b.b.a.a0.b_2.c_2 listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }

    /** Load: no ad is served, so nothing follows. */
    public void loadAd(e_2 request) {
    }
}

/** Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead), under the short name the code uses. */
package d.e.b.b.a.a0;

/** A native ad; none is ever loaded. */
public abstract class b_2 {
    /** OnNativeAdLoadedListener: never called, so it declares nothing to implement. */
    public interface c_2 {
    }
}

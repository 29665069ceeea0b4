/** Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), under the short name the code uses. */
package d.e.b.b.a;

/** An ad request; it carries nothing, since no ad is ever served. */
public final class e_2 {
    public e_2(a builder) {
    }

    /** AdRequest.Builder. */
    public static final class a {
        public a() {
        }
    }
}

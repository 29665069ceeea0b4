/** Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads), under the short name the code uses. */
package d.e.b.b.a;

import android.content.Context;

/** A banner view that never shows an ad. */
public class h extends j {
    public h(Context context) {
        super(context);
    }
}

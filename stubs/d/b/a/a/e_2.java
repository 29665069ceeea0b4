/** Stand-in for Play Billing's BillingFlowParams (com.android.billingclient.api), under the short name the code uses. */
package d.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/** What a purchase flow is for: the products to buy. */
public final class e_2 {
    private final List<SkuDetails> skuDetails;

    private e_2(List<SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    public List<SkuDetails> getSkuDetails() {
        return skuDetails;
    }

    /** BillingFlowParams.Builder: set {@link #a} (setSkuDetails), then {@link #a()} (build). */
    public static final class a {
        /** The products to buy. */
        public ArrayList<SkuDetails> a;

        public a() {
        }

        /** build. */
        public e_2 a() {
            return new e_2(a == null ? new ArrayList<>() : new ArrayList<>(a));
        }
    }
}

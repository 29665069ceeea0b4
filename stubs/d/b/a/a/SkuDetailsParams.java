/** Stand-in for Play Billing's SkuDetailsParams (com.android.billingclient.api). */
package d.b.a.a;

import java.util.List;

/** A product details query: the product type ("inapp" or "subs") and the product ids. */
public final class SkuDetailsParams {
    private final String skuType;
    private final List<String> skusList;

    public SkuDetailsParams(String skuType, List<String> skusList) {
        this.skuType = skuType;
        this.skusList = List.copyOf(skusList);
    }

    public String getSkuType() {
        return skuType;
    }

    public List<String> getSkusList() {
        return skusList;
    }
}

/** Stand-in for Play Billing's ConsumeParams (com.android.billingclient.api). */
package d.b.a.a;

/** A consume request: the purchase token to consume. */
public final class ConsumeParams {
    private final String purchaseToken;

    public ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}

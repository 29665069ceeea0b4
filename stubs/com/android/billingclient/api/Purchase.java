/** Stand-in for Play Billing's Purchase (com.android.billingclient.api). */
package com.android.billingclient.api;

/** A purchase: the store's JSON text and its purchase token. */
public final class Purchase {
    private final String originalJson;
    private final String purchaseToken;

    public Purchase(String originalJson, String purchaseToken) {
        this.originalJson = originalJson;
        this.purchaseToken = purchaseToken;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}

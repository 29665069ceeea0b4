/** Stand-in for Play Billing's PurchasesUpdatedListener (com.android.billingclient.api). */
package d.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Told the outcome of a purchase flow; purchases is null when nothing was bought. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(f_2 result, List<Purchase> purchases);
}

/** Stand-in for Play Billing's SkuDetailsResponseListener (com.android.billingclient.api). */
package d.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Told the answer to a product details query. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(f_2 result, List<SkuDetails> details);
}

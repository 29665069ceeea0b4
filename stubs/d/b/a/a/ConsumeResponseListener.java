/** Stand-in for Play Billing's ConsumeResponseListener (com.android.billingclient.api). */
package d.b.a.a;

/** Told the answer to a consume request, with the purchase token it was for. */
public interface ConsumeResponseListener {
    void onConsumeResponse(f_2 result, String purchaseToken);
}

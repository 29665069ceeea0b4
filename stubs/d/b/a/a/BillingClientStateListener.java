/** Stand-in for Play Billing's BillingClientStateListener (com.android.billingclient.api). */
package d.b.a.a;

/** Told how connecting to the billing service ended. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(f_2 result);
}

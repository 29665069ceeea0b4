/** Stand-in for Play Billing's BillingClient (com.android.billingclient.api). */
package d.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * A billing client with no billing service behind it: every call answers BILLING_UNAVAILABLE (3), so nothing
 * can be bought through it. Listeners are called on the main looper.
 */
public class BillingClient {
    /** The response code of every answer. */
    public static final int BILLING_UNAVAILABLE = 3;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;

    public BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** startConnection: the setup reports BILLING_UNAVAILABLE. */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new f_2(BILLING_UNAVAILABLE)));
    }

    /** querySkuDetailsAsync: answers BILLING_UNAVAILABLE with no details (an empty list). */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        main.post(() -> listener.onSkuDetailsResponse(new f_2(BILLING_UNAVAILABLE), Collections.emptyList()));
    }

    /** launchBillingFlow: returns BILLING_UNAVAILABLE and tells the purchases listener (3, null). */
    public f_2 a(Activity activity, e_2 params) {
        f_2 result = new f_2(BILLING_UNAVAILABLE);
        main.post(() -> purchasesListener.onPurchasesUpdated(result, null));
        return result;
    }

    /** consumeAsync: answers BILLING_UNAVAILABLE for the purchase's token. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        main.post(() -> listener.onConsumeResponse(new f_2(BILLING_UNAVAILABLE), params.getPurchaseToken()));
    }
}

/** Stand-in for Play Billing's BillingResult (com.android.billingclient.api), under the short name the code uses. */
package d.b.a.a;

/** A billing answer: response code 0 OK, 1 user cancelled, 3 billing unavailable. */
public final class f_2 {
    /** The response code. */
    public final int a;

    public f_2(int responseCode) {
        this.a = responseCode;
    }
}

/*
 * Handles a purchase update for the dashboard. If the result's a field is 0 and a list is present,
 * each purchase goes to the activity's handlePurchase. Otherwise a warning may be shown.
 */
package app.listeners;

import com.android.billingclient.api.Purchase;

import app.listeners.utils.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.List;

public final class PurchaseResultHandler  {
    public final DashboardActivity activity;
    public PurchaseResultHandler(DashboardActivity activity) {
        this.activity = activity;
    }
    public final void handlePurchases(d.b.a.a.f_2 result, List<Purchase> purchases) {
        DashboardActivity activity = this.activity;
        // A null list with a code of 0 does not return here and falls through to the code check
        // below.
        if (result.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                activity.handlePurchase(purchase);
            }
            return;
        }
        int responseCode = result.a;
        // A code of 1 shows nothing. The message is also skipped while the activity is finishing.
        if (responseCode != 1 && !activity.isFinishing()) {
            String message = activity.getResources().getString(R.string.wrong_warning);
            AppUtils.showMessage(activity, message, null);
        }
    }
}

/*
 * Handles the dashboard's purchase button. If the stored premium flag is false, it starts a
 * billing call for the dashboard's SKU, or shows a warning when no SKU is set or the call throws.
 * If the flag is true, it only shows a restored message.
 */
package app.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.SkuDetails;

import app.listeners.utils.AppUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.ArrayList;

public final class PurchaseClickListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public PurchaseClickListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        // The flag key IsPreminumVersion is read with a default of false, so a device with no
        // stored value takes the purchase path.
        if (!PreferenceManager.getDefaultSharedPreferences(dashboardActivity).getBoolean("IsPreminumVersion", false))
            try {
                SkuDetails skuDetails = dashboardActivity.skuDetails;
                if (skuDetails != null) {
                    d.b.a.a.e_2.a builder = new d.b.a.a.e_2.a();
                    ArrayList<SkuDetails> arrayList = new ArrayList<>();
                    arrayList.add(skuDetails);
                    // The single SKU is wrapped in a one-element list and set on the builder
                    // before the billing client's call with the dashboard.
                    builder.a = arrayList;
                    dashboardActivity.billingClient.a(dashboardActivity, builder.a());
                } else if (!dashboardActivity.isFinishing()) {
                    AppUtils.showMessage(dashboardActivity, dashboardActivity.getResources().getString(R.string.wrong_warning), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!dashboardActivity.isFinishing()) {
                    AppUtils.showMessage(dashboardActivity, dashboardActivity.getResources().getString(R.string.wrong_warning), null);
                }
            }
        else if (!dashboardActivity.isFinishing()) {
            AppUtils.showMessage(dashboardActivity, "Purchases Restored!", null);
        }
    }
}

/*
 * Wires the home screen's buttons and sets up in-app billing. Seven buttons open SongSelector with
 * a tool code in its TOOL extra, three open their own screens, and the others use listener objects
 * that are given this activity. onCreate connects the BillingClient; after a zero result it asks
 * for details of PREMIUM_SKU as an in-app product and keeps the first answer in skuDetails.
 * handlePurchase consumes a purchase by its token and passes the store's answer to
 * PremiumPurchaseHandler. Back shows a dialog that offers to rate the app or exit.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.DashboardActionListener;
import app.listeners.DashboardClickListener;
import app.listeners.DashboardDismissListener;
import app.listeners.OpenSettingsListener;
import app.listeners.PremiumPurchaseHandler;
import app.listeners.PurchaseClickListener;
import app.listeners.PurchaseResultHandler;
import app.listeners.ShareAppListener;
import app.listeners.utils.AppConstants;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import d.b.a.a.BillingClient;
import d.b.a.a.ConsumeParams;
import d.b.a.a.SkuDetailsParams;

import java.util.Collections;

/**
 * Home screen with one button a tool, plus settings, share, purchase and an ad button. Back asks
 * whether to rate the app or exit.
 */
public class DashboardActivity extends AppCompatActivity {
    /**
     * The store's product id of the premium version.
     */
    public static final String PREMIUM_SKU = "premium_version";
    public static int requestCode;
    public BillingClient billingClient;
    /**
     * The premium product, once the store has described it.
     */
    public SkuDetails skuDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        setContentView(R.layout.activity_dashboard);
        // Each Intent is built once here and reused on every tap of its button.
        open(R.id.TrimButton, tool(AppConstants.TRIMMED));
        open(R.id.ConvertButton, tool(AppConstants.CONVERTED));
        open(R.id.ReverseButton, tool(AppConstants.REVERSED));
        open(R.id.SplitButton, tool(AppConstants.SPLIT));
        open(R.id.MuteButton, tool(AppConstants.MUTED));
        open(R.id.BitrateButton, tool(AppConstants.BITRATE));
        open(R.id.SpeedButton, tool(AppConstants.SPEED));
        open(R.id.MixButton, new Intent(this, Mp3Mixer.class));
        open(R.id.MergeButton, new Intent(this, MergeMp3.class));
        open(R.id.VideoToAudioButton, new Intent(this, ChooseVideoActivity.class));
        findViewById(R.id.CollectionButton).setOnClickListener(new DashboardActionListener(this));
        findViewById(R.id.SettingsButton).setOnClickListener(new OpenSettingsListener(this));
        findViewById(R.id.ShareButton).setOnClickListener(new ShareAppListener(this));
        findViewById(R.id.PurchaseButton).setOnClickListener(new PurchaseClickListener(this));
        findViewById(R.id.AdButton).setOnClickListener(new DashboardClickListener(this));

        // Purchase updates go to handlePurchases of a PurchaseResultHandler created here and bound
        // through a method reference.
        billingClient = new BillingClient(this, new PurchaseResultHandler(this)::handlePurchases);
        billingClient.startConnection(result -> {
            // Only a zero value of a leads to the details query; any other value leaves skuDetails
            // null.
            if (result.a == 0) {
                // Nested inside the connection callback, so the query is sent only after a
                // connection result of zero.
                billingClient.querySkuDetailsAsync(new SkuDetailsParams("inapp", Collections.singletonList(PREMIUM_SKU)), (answer, details) -> {
                    if (answer.a == 0 && !details.isEmpty()) {
                        // Only the first entry is kept; only one id is requested, so that entry is
                        // the premium product. An empty list leaves the field unchanged.
                        skuDetails = details.get(0);
                    }
                });
            }
        });
    }

    private Intent tool(int kind) {
        // The tools differ only in the AppConstants code put under SongSelector.TOOL.
        return new Intent(this, SongSelector.class).putExtra(SongSelector.TOOL, kind);
    }

    private void open(int buttonId, Intent intent) {
        // The lambda captures the given Intent, so every tap starts that same Intent.
        findViewById(buttonId).setOnClickListener(view -> startActivity(intent));
    }

    /**
     * A bought purchase is consumed with the store; the store's answer marks the premium version.
     */
    public void handlePurchase(Purchase purchase) {
        // The purchase token identifies what is consumed, and the store's answer goes to
        // markPremium of a new PremiumPurchaseHandler.
        billingClient.consumeAsync(new ConsumeParams(purchase.getPurchaseToken()), new PremiumPurchaseHandler(this)::markPremium);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen directly; only the
        // dialog's exit button calls finish.
        Dialog dialog = new Dialog(this, R.style.Mp3EditorDialog);
        dialog.setContentView(R.layout.cancel_dialog);
        ((TextView) dialog.findViewById(R.id.DialogTitleTextView)).setText(R.string.app_name);
        ((TextView) dialog.findViewById(R.id.DialogMessageTextView)).setText(R.string.exit_message);
        TextView rate = dialog.findViewById(R.id.DialogNoButton);
        rate.setText(R.string.rate_text);
        // The dialog's no button is relabelled as rate, and the dialog itself is passed to its
        // listener along with the activity.
        rate.setOnClickListener(new DashboardDismissListener(this, dialog));
        TextView exit = dialog.findViewById(R.id.DialogYesButton);
        exit.setText(R.string.exit_text);
        exit.setOnClickListener(view -> {
            // Dismissing the dialog before finish keeps it from staying attached to an activity
            // that is finishing.
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}

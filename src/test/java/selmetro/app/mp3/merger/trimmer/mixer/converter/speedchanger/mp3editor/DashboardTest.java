/*
 * Drives the launcher, dashboard, settings and language activities through Robolectric and checks
 * each click by the intent the shadow activity records as started next. The launcher tests first
 * store a local server address in the default shared preferences, then idle the main looper until
 * the launcher finishes and confirm it started the dashboard. The dashboard and settings tests
 * click views on the real layouts and check started intents, alert dialog messages, dialog state
 * and the premium flag. The language test checks the locale of activities created after a choice.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;

import app.listeners.PremiumPurchaseHandler;
import app.listeners.ads.AdLoadListener;
import app.listeners.utils.AppConstants;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The launcher, the dashboard and the settings and language screens, through the real activities.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The share, rate and app-settings checks all build their expected values from this package
     * name, so it has to match the application id exactly.
     */
    private static final String PACKAGE = "selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor";
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + PACKAGE;

    /**
     * setup() takes the activity through create, start, resume and visible, so its layout is
     * inflated and its click listeners are attached before any test clicks.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Returns the intent the click started, or null if it started nothing. Each call takes the
     * next intent off the shadow's queue, so after several clicks the intents have to be read in
     * click order.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Works only for explicit intents; a null intent or an intent with no component throws, which
     * is why share and view intents are checked by action instead.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * The server address is written with commit() before the activity is built, so the launcher
     * already sees it when it starts. The call then waits until the launcher is finishing and
     * requires that its next started activity is the dashboard.
     */
    private static StartupActivity launch(int port) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(StartupActivity.SERVER_KEY, "http://localhost:" + port + "/startup").commit();
        StartupActivity activity = start(StartupActivity.class);
        Media.await(activity::isFinishing);
        assertEquals(DashboardActivity.class.getName(), target(shadowOf(activity).getNextStartedActivity()));
        return activity;
    }

    @Test
    public void launcherSendsItsPackageToTheServerThenOpensTheDashboard() throws Exception {
        AtomicReference<String> header = new AtomicReference<>();
        // Port 0 lets the system pick any free port; the try block closes the socket after the
        // launch.
        try (ServerSocket server = new ServerSocket(0)) {
            // A one-shot HTTP server: it reads request headers up to the blank line, keeps any
            // app_package value, and answers 200 with an empty body.
            Thread listener = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    for (String line = in.readLine(); !line.isEmpty(); line = in.readLine()) {
                        // The header name is matched in lower case, so "App_Package: x" and
                        // "app_package: x" both count.
                        if (line.toLowerCase(Locale.ROOT).startsWith("app_package:")) {
                            // 12 is the length of "app_package:", so only the value is kept;
                            // "app_package:  pkg " yields "pkg".
                            header.set(line.substring(12).trim());
                        }
                    }
                    // Content-Length 0 lets the client finish reading the reply without waiting
                    // for the socket to close.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            listener.start();
            launch(server.getLocalPort());
            // The join is capped at ten seconds; if the request never arrives, header stays null
            // and the assertion below fails instead of the test hanging.
            listener.join(10_000);
        }
        assertEquals(PACKAGE, header.get());
    }

    @Test
    public void launcherOpensTheDashboardWhenNothingListens() throws Exception {
        int port;
        // Closing this socket straight away leaves a port that nothing listens on, so the
        // launcher's request fails to connect and must still lead to the dashboard.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        launch(port);
    }

    @Test
    public void eachToolButtonStartsItsScreen() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // Each pair is a button id and the tool constant SongSelector must get in its TOOL extra;
        // the default of -1 below makes a missing extra fail.
        int[][] tools = {{R.id.TrimButton, AppConstants.TRIMMED}, {R.id.ConvertButton, AppConstants.CONVERTED},
                {R.id.ReverseButton, AppConstants.REVERSED}, {R.id.SplitButton, AppConstants.SPLIT},
                {R.id.MuteButton, AppConstants.MUTED}, {R.id.BitrateButton, AppConstants.BITRATE},
                {R.id.SpeedButton, AppConstants.SPEED}};
        for (int[] tool : tools) {
            Intent intent = click(dashboard, tool[0]);
            assertEquals(SongSelector.class.getName(), target(intent));
            assertEquals(tool[1], intent.getIntExtra(SongSelector.TOOL, -1));
        }
        assertEquals(Mp3Mixer.class.getName(), target(click(dashboard, R.id.MixButton)));
        assertEquals(MergeMp3.class.getName(), target(click(dashboard, R.id.MergeButton)));
        assertEquals(ChooseVideoActivity.class.getName(), target(click(dashboard, R.id.VideoToAudioButton)));
        assertEquals(PACKAGE + ".MyCollectionActivity", target(click(dashboard, R.id.CollectionButton)));
        assertEquals(AppSettingActivity.class.getName(), target(click(dashboard, R.id.SettingsButton)));

        // Share opens a chooser that wraps the SEND intent, so the inner intent comes from
        // EXTRA_INTENT and its text must end with the store address.
        Intent chooser = click(dashboard, R.id.ShareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void purchaseAsksTheStoreWhichLeavesTheUserUnpaidAndRestoresAPremiumUser() throws Exception {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // Before the store has answered anything, a purchase click shows wrong_warning and leaves
        // the user unpaid.
        dashboard.findViewById(R.id.PurchaseButton).performClick();
        assertEquals(dashboard.getString(R.string.wrong_warning), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(Mp3EditorApplication.isPremiumUser(dashboard));

        // The store answers a purchase flow and a consume with "billing unavailable".
        dashboard.billingClient.a(dashboard, new d.b.a.a.e_2.a().a());
        dashboard.handlePurchase(new Purchase("{}", "token"));
        // A condition that is always true makes await idle the main looper exactly once, so work
        // the purchase posted has run before the checks.
        Media.await(() -> true);
        assertEquals(dashboard.getString(R.string.wrong_warning), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(Mp3EditorApplication.isPremiumUser(dashboard));

        // Once markPremium has set the flag, the same button shows the restore message instead of
        // starting a purchase.
        new PremiumPurchaseHandler(dashboard).markPremium(new d.b.a.a.f_2(0), "token");
        assertTrue(Mp3EditorApplication.isPremiumUser(dashboard));
        dashboard.findViewById(R.id.PurchaseButton).performClick();
        assertEquals("Purchases Restored!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void adFlowGoesOnWhetherOrNotAnAdLoads() throws Exception {
        DashboardActivity dashboard = start(DashboardActivity.class);
        AtomicInteger runs = new AtomicInteger();
        // The listener is handed a counter as its callback, so each run of the flow's next step
        // adds one.
        AdLoadListener listener = new AdLoadListener(runs::incrementAndGet, dashboard);
        InterstitialAd.load(dashboard, "=", new AdRequest.Builder().build(), listener);
        // The load must lead to exactly one run whatever its outcome; a direct onAdLoaded call
        // must then lead to a second run.
        Media.await(() -> runs.get() == 1);
        listener.onAdLoaded(new InterstitialAd());
        Media.await(() -> runs.get() == 2);
    }

    @Test
    public void backOffersRatingOrExit() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // The first back press shows a dialog whose No button opens the store page and closes the
        // dialog; the second press's Yes button finishes the dashboard.
        dashboard.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.DialogNoButton).performClick();
        assertEquals(STORE, shadowOf(dashboard).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        dashboard.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.DialogYesButton).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        AppSettingActivity settings = start(AppSettingActivity.class);
        assertEquals(LanguageActivity.class.getName(), target(click(settings, R.id.LanguageTextView)));
        Intent website = click(settings, R.id.WebsiteTextView);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        // The website row opens a VIEW intent for one fixed address.
        assertEquals("https://developer.example/home", website.getDataString());
        assertEquals(STORE, click(settings, R.id.RateTextView).getDataString());
        Intent system = click(settings, R.id.AppSettingsTextView);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + PACKAGE, system.getDataString());
        settings.findViewById(R.id.ToolbarBackImageView).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    @Config(qualifiers = "fr")
    public void chosenLanguageAppliesToTheNextScreen() {
        LanguageActivity language = start(LanguageActivity.class);
        // The list carries no id, so it is found as the first child of the content frame.
        ListView list = (ListView) ((ViewGroup) language.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("English", list.getAdapter().getItem(1));
        shadowOf(list).performItemClick(1);
        assertTrue(language.isFinishing());
        // The locale is read from a newly built activity, since a choice takes effect in screens
        // created after it.
        Locale shown = start(AppSettingActivity.class).getResources().getConfiguration().getLocales().get(0);
        assertEquals(new Locale("en"), shown);

        list = (ListView) ((ViewGroup) start(LanguageActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        // Choosing item 0 brings later screens back to the French locale.
        shadowOf(list).performItemClick(0);
        assertEquals(new Locale("fr"), start(AppSettingActivity.class).getResources().getConfiguration().getLocales().get(0));
    }
}

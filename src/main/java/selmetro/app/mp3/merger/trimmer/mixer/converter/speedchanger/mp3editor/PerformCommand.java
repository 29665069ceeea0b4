/*
 * Runs one FFmpeg job, described by the static commandModel, on a progress screen and leads on to
 * a preview of the result. If AdHolder already holds an interstitial, onCreate shows it and the
 * job starts from the ad's full-screen callback; otherwise onCreate starts the job itself once the
 * views are set up. startCommand hands the argument list to FFmpegKit asynchronously, passing this
 * activity to the completion and progress callbacks. The static fields carry the job into this
 * screen, so they must be set before it starts, and scanListener turns a scanned output path into
 * a SongModel and opens the matching preview screen.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import app.listeners.PerformCommandBackListener;
import app.listeners.PerformCommandCallback;
import app.listeners.PerformCommandCancelListener;
import app.listeners.PerformCommandProgressCallback;
import app.listeners.PerformCancelAction;
import app.listeners.ads.ActionFullScreenCallback;
import app.listeners.ads.AdHolder;
import app.listeners.ads.InterstitialLoadCallback;
import app.listeners.data.SongModelFactory;
import app.listeners.callbacks.ActionCallback;
import app.listeners.utils.AppUtils;
import app.listeners.dialog.CancelDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class PerformCommand extends AppCompatActivity {
    /**
     * Static, so the job is held outside any single activity instance; startCommand reads it, and
     * a null model or an empty command list brings up the warning dialog instead of running
     * FFmpeg.
     */
    public static CmdModel commandModel = null;
    public static SongModel songModel = null;
    public static int saveAsType;
    public static String statusText;
    /**
     * Millisecond value shown in totalTextView; for example 65000 is shown as 00:01:05.00.
     */
    public static long startTime = 0;
    /**
     * Set in onCreate from whether an interstitial was waiting; true leaves the start of the
     * command to the ad callback, false makes onCreate start it.
     */
    public boolean adLoaded = false;
    public AdView bannerAdView;
    public LinearLayout topBannerLayout;
    public ImageView cancelImageView;
    public TextView progressTextView;
    public TextView percentageTextView;
    public TextView totalTextView;

    /**
     * When a scan finishes, builds a SongModel from the scanned path, forwards it with saveAsType
     * to a preview screen, then finishes this activity. SongPreviewActivity is chosen only for a
     * non-premium user when ads are allowed; premium users and users without ads get
     * SongPreviewProActivity.
     */
    public MediaScannerConnection.MediaScannerConnectionClient scanListener = new MediaScannerConnection.MediaScannerConnectionClient() {
        @Override
        public void onMediaScannerConnected() {
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            SongModel model = SongModelFactory.fromPath(path, PerformCommand.this);
            if (!Mp3EditorApplication.isPremiumUser(PerformCommand.this)) {
                if (AppUtils.shouldShowAds(PerformCommand.this)) {
                    Intent intent = new Intent(PerformCommand.this, SongPreviewActivity.class);
                    intent.putExtra("songmodel", (Serializable) model);
                    intent.putExtra("saveastype", saveAsType);
                    PerformCommand.this.startActivity(intent);
                    PerformCommand.this.finish();
                } else {
                    Intent intent2 = new Intent(PerformCommand.this, SongPreviewProActivity.class);
                    intent2.putExtra("songmodel", (Serializable) model);
                    intent2.putExtra("saveastype", saveAsType);
                    PerformCommand.this.startActivity(intent2);
                    PerformCommand.this.finish();
                }
            } else {
                Intent intent2 = new Intent(PerformCommand.this, SongPreviewProActivity.class);
                intent2.putExtra("songmodel", (Serializable) model);
                intent2.putExtra("saveastype", saveAsType);
                PerformCommand.this.startActivity(intent2);
                PerformCommand.this.finish();
            }
        }
    };

    /**
     * Non-cancelable warning with only the positive button shown. PerformCancelAction handles
     * the answer.
     */
    public static void showWarningDialog(Activity activity, String message) {
        CancelDialog cancelDialog = new CancelDialog(activity);
        cancelDialog.listener = new PerformCancelAction(cancelDialog, activity);
        cancelDialog.title = activity.getResources().getString(R.string.warning_label);
        cancelDialog.message = message;
        cancelDialog.showNegativeButton = false;
        cancelDialog.negativeText = activity.getResources().getString(R.string.progress_dialog_cancel);
        cancelDialog.positiveText = activity.getResources().getString(R.string.lets_grant);
        cancelDialog.setCancelable(false);
        cancelDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly: super is never called, and the user must confirm the
        // cancel in the dialog, whose answer PerformCommandCancelListener handles.
        CancelDialog cancelDialog = new CancelDialog(this);
        cancelDialog.listener = new PerformCommandCancelListener(this);
        cancelDialog.title = getResources().getString(R.string.progress_dialog_cancel);
        cancelDialog.message = getResources().getString(R.string.cancel_task_message);
        cancelDialog.negativeText = getResources().getString(R.string.no_text);
        cancelDialog.positiveText = getResources().getString(R.string.yes_text);
        cancelDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        // The screen stays on while the command runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only an interstitial already held in AdHolder counts here; the load started further down
        // happens after this check, so it cannot change it.
        InterstitialAd interstitialAd = AdHolder.interstitialAd;
        this.adLoaded = interstitialAd != null;
        if (this.adLoaded) {
            // The command starts once the interstitial is done
            ActionCallback actionCallback = this::startCommand;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new ActionFullScreenCallback(actionCallback));
                AdHolder.interstitialAd.show(this);
            }
        }
        setContentView(R.layout.activity_perform_command);
        this.topBannerLayout = (LinearLayout) findViewById(R.id.TopBannerAdLayout);
        this.cancelImageView = (ImageView) findViewById(R.id.ToolbarBackImageView);
        this.progressTextView = (TextView) findViewById(R.id.ProgressTextView);
        this.percentageTextView = (TextView) findViewById(R.id.PercentageTextView);
        this.totalTextView = (TextView) findViewById(R.id.TotalTextView);
        if (AppUtils.shouldShowAds(this)) {
            this.bannerAdView = AdHolder.newBanner(this);
            if (this.bannerAdView != null) {
                findViewById(R.id.AdMediaLinearLayout).setVisibility(View.VISIBLE);
                this.topBannerLayout.addView(this.bannerAdView);
            }
            // A fresh interstitial load is started for non-premium users when ads are allowed;
            // InterstitialLoadCallback receives the result.
            if (!Mp3EditorApplication.isPremiumUser(this)) {
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                InterstitialAd.load(this, "=", adRequestBuilder.build(), new InterstitialLoadCallback());
            }
        }
        // Both counters start at zero before any progress arrives.
        this.progressTextView.setText("00:00:00.00");
        this.percentageTextView.setText("0%");
        StringBuilder totalBuilder = new StringBuilder();
        String formattedTotal = null;
        try {
            // Shift by the raw zone offset so the duration formats as a clock time
            formattedTotal = new SimpleDateFormat("HH:mm:ss.SS", Locale.ENGLISH)
                    .format(Long.valueOf(startTime - TimeZone.getDefault().getRawOffset()));
        } catch (Exception e) {
        }
        this.totalTextView.setText(totalBuilder.append(formattedTotal).append("").toString());
        // The toolbar arrow goes through PerformCommandBackListener rather than a plain finish.
        this.cancelImageView.setOnClickListener(new PerformCommandBackListener(this));
        // Without a waiting interstitial the command starts here, after every view has been set
        // up.
        if (!this.adLoaded) {
            startCommand();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed, then native FFmpeg work is cancelled so that a command still
        // running stops when the screen goes away.
        BaseAdView adView = this.bannerAdView;
        if (adView != null) {
            adView.destroy();
        }
        FFmpegKitConfig.nativeFFmpegCancel(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseAdView adView = this.bannerAdView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView adView = this.bannerAdView;
        if (adView != null) {
            adView.resume();
        }
    }

    public final void startCommand() {
        // A null model and an empty argument list both show the warning and return without calling
        // FFmpeg.
        if (commandModel == null) {
            showWarningDialog(this, new StringBuilder().append("").append(getResources().getString(R.string.wrong_warning)).toString());
            return;
        }
        commandModel.getCommandList();
        if (commandModel.getCommandList().size() == 0) {
            showWarningDialog(this, new StringBuilder().append("").append(getResources().getString(R.string.wrong_warning)).toString());
            return;
        }
        // executeWithArgumentsAsync returns at once and runs the arguments in the background;
        // PerformCommandCallback receives the end of the session, PerformCommandProgressCallback
        // fills the next callback slot, and the last slot is null.
        ArrayList<String> command = commandModel.getCommandList();
        FFmpegKit.executeWithArgumentsAsync(command.toArray(new String[command.size()]), new PerformCommandCallback(this), new PerformCommandProgressCallback(this), null);
    }
}

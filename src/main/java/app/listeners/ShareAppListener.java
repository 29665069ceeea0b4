/*
 * Shares a short text promoting the app from the dashboard by sending a plain-text SEND intent
 * through a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.DashboardActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class ShareAppListener implements View.OnClickListener {
    public final DashboardActivity activity;

    public ShareAppListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onClick(View view) {
        DashboardActivity dashboardActivity = this.activity;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        // The store address ends with the package name read at run time, so it follows whichever
        // package the app is built as.
        intent.putExtra("android.intent.extra.TEXT", "Cut the best Part,Create  mashups , Merge unlimited tracks, Change Formats & Bitrate of audio,Change Speed of audio sound .Download amazing Best mp3 editor.  https://play.google.com/store/apps/details?id=" + dashboardActivity.getApplicationContext().getPackageName());
        // The chooser is titled with the app name, and it makes the user pick the target app each
        // time instead of using a default.
        dashboardActivity.startActivity(Intent.createChooser(intent, dashboardActivity.getResources().getString(R.string.app_name)));
    }
}

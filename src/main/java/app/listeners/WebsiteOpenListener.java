/*
 * Opens a web page on click through an ACTION_VIEW intent. If no app can handle that intent, a
 * second intent opens the Play Store page instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.listeners.utils.AppUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AppSettingActivity;

public final class WebsiteOpenListener  implements View.OnClickListener {
    public final AppSettingActivity activity;
    public WebsiteOpenListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        Uri contentUri = AppUtils.contentUri;
        Uri uri = Uri.parse("https://developer.example/home");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            // Only ActivityNotFoundException from this first call is caught. If the fallback
            // intent also finds no app, that exception propagates from onClick.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing can open the site: fall back to the Play Store
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store?hl=en")));
        }
    }
}

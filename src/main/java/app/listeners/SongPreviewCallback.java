/*
 * Native ad load listener from the Google Mobile Ads library, built with its SongPreviewActivity
 * and holding only that reference.
 */
package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

public final class SongPreviewCallback implements NativeAd.OnNativeAdLoadedListener {
    public final SongPreviewActivity activity;

    public SongPreviewCallback(SongPreviewActivity activity) {
        this.activity = activity;
    }
}

/*
 * Click handler that routes a tap to the video-to-audio activity's onBackPressed, so the view acts
 * like the back key.
 */
package app.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

public final class VideoToAudioBackListener implements View.OnClickListener {
    public final VideoToAudioActivity activity;

    public VideoToAudioBackListener(VideoToAudioActivity customVideoToAudioActivity) {
        this.activity = customVideoToAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}

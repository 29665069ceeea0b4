/*
 * FFmpegKit log callback shared through one static instance; apply only reads
 * AudioSplitActivity.REQUEST_CODE into a local and does nothing with the log entry.
 */
package app.listeners;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

public final class AudioSplitCallback implements LogCallback {
    public static final AudioSplitCallback instance = new AudioSplitCallback();

    @Override
    public final void apply(Log result) {
        int requestCode = AudioSplitActivity.REQUEST_CODE;
    }
}

package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioSplitActivity;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class AudioSplitCallback implements d.c.a.i {
    public static final AudioSplitCallback instance = new AudioSplitCallback();

    @Override
    public final void a(d.c.a.h result) {
        int requestCode = AudioSplitActivity.REQUEST_CODE;
    }
}

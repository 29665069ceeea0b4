package app.listeners;

import com.google.android.exoplayer2.source.TrackGroupArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

/**
 * Most callbacks forward to d.e.b.a.p0 or are empty; only h touches the activity.
 */
public class VideoToAudioPlayerListener implements d.e.b.a.q0.a {
    public final VideoToAudioActivity activity;

    public VideoToAudioPlayerListener(VideoToAudioActivity videoToAudioActivity) {
        this.activity = videoToAudioActivity;
    }

    @Override
    public void E(boolean flag) {
        d.e.b.a.p0.i(this, flag);
    }

    @Override
    public void G(d.e.b.a.n0 value) {
    }

    @Override
    public void K(boolean flag) {
        d.e.b.a.p0.a(this, flag);
    }

    @Override
    public void c() {
        d.e.b.a.p0.h(this);
    }

    @Override
    public void f(int i) {
        d.e.b.a.p0.d(this, i);
    }

    @Override
    public void h(boolean flag, int i) {
        // When flag is true, focus is requested with stream 3 (STREAM_MUSIC) and hint 2
        // (AUDIOFOCUS_GAIN_TRANSIENT); a false flag gives it back.
        if (flag) {
            this.activity.audioManager.requestAudioFocus(this.activity.focusChangeListener, 3, 2);
        } else {
            this.activity.audioManager.abandonAudioFocus(this.activity.focusChangeListener);
        }
    }

    @Override
    public void j(boolean flag) {
    }

    @Override
    public void l(int i) {
        d.e.b.a.p0.f(this, i);
    }

    @Override
    public void n(int i) {
    }

    @Override
    public void q(d.e.b.a.b0 value) {
    }

    @Override
    public void s(d.e.b.a.x0 value, int i) {
        d.e.b.a.p0.j(this, value, i);
    }

    @Override
    public void B(TrackGroupArray trackGroupArray, d.e.b.a.i1.g_2 value) {
    }
}

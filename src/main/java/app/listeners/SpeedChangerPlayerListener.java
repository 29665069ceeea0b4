package app.listeners;

import com.google.android.exoplayer2.source.TrackGroupArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedChangerActivity;

/**
 * Player event listener for the speed changer screen. Only h(boolean, int) acts on the activity.
 */
public class SpeedChangerPlayerListener implements d.e.b.a.q0.a {
    public final SpeedChangerActivity activity;

    public SpeedChangerPlayerListener(SpeedChangerActivity speedChangerActivity) {
        this.activity = speedChangerActivity;
    }

    /**
     * Empty overrides ignore these events.
     */
    @Override // d.e.b.a.q0.a
    public void B(TrackGroupArray trackGroupArray, d.e.b.a.i1.g_2 selections) {
    }

    @Override // d.e.b.a.q0.a
    public void E(boolean z) {
        d.e.b.a.p0.i(this, z);
    }

    @Override // d.e.b.a.q0.a
    public void G(d.e.b.a.n0 parameters) {
    }

    @Override // d.e.b.a.q0.a
    public void K(boolean z) {
        d.e.b.a.p0.a(this, z);
    }

    @Override // d.e.b.a.q0.a
    public void c() {
        d.e.b.a.p0.h(this);
    }

    @Override // d.e.b.a.q0.a
    public void f(int i) {
        d.e.b.a.p0.d(this, i);
    }

    @Override // d.e.b.a.q0.a
    public void h(boolean z, int i) {
        // A true flag requests focus and a false one gives it back. Stream 3 is the music stream,
        // and 2 asks for transient focus, reported to the activity's focus listener.
        if (z) {
            SpeedChangerActivity speedChangerActivity = this.activity;
            speedChangerActivity.audioManager.requestAudioFocus(speedChangerActivity.focusChangeListener, 3, 2);
        } else {
            this.activity.audioManager.abandonAudioFocus(this.activity.focusChangeListener);
        }
    }

    @Override // d.e.b.a.q0.a
    public void j(boolean z) {
    }

    @Override // d.e.b.a.q0.a
    public void l(int i) {
        d.e.b.a.p0.f(this, i);
    }

    @Override // d.e.b.a.q0.a
    public void n(int i) {
    }

    @Override // d.e.b.a.q0.a
    public void q(d.e.b.a.b0 error) {
    }

    @Override // d.e.b.a.q0.a
    public void s(d.e.b.a.x0 timeline, int i) {
        d.e.b.a.p0.j(this, timeline, i);
    }
}

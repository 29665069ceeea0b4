package app.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Network request from the startup screen.
 */
public class StartupPackageHeadersRequest extends d.b.c.p.b_2 {
    public final StartupActivity activity;

    public StartupPackageHeadersRequest(StartupActivity startupActivity, int i, String str, d.b.c.j.b_2 listener, d.b.c.j.a errorListener) {
        super(i, str, listener, errorListener);
        this.activity = startupActivity;
    }

    @Override
    public Map<String, String> j() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_package", this.activity.getPackageName());
        return hashMap;
    }
}

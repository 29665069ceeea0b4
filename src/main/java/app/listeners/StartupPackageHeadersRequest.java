/*
 * Volley string request for the startup screen that sends the app's package name in an app_package
 * header. getHeaders builds a fresh map on each call and returns only this entry in place of the
 * base request's headers.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.StartupActivity;

import java.util.HashMap;
import java.util.Map;

public class StartupPackageHeadersRequest extends StringRequest {
    public final StartupActivity activity;

    public StartupPackageHeadersRequest(StartupActivity startupActivity, int method, String url, Response.Listener<String> listener,
                                        Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = startupActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("app_package", this.activity.getPackageName());
        return hashMap;
    }
}

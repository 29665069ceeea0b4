/*
 * Sends one request to a server address taken from preferences, or to the built-in one if none is
 * stored, then opens the dashboard whether the request succeeds or fails, so an unreachable server
 * does not hold up start-up.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.listeners.StartupPackageHeadersRequest;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

/**
 * Launcher: announces the app to its server, then opens the dashboard.
 */
public class StartupActivity extends AppCompatActivity implements Response.Listener<String>, Response.ErrorListener {
    /**
     * Preference that overrides the server address of R.string.server_url.
     */
    public static final String SERVER_KEY = "server_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mp3EditorApplication.setupActivity(this);
        String url = PreferenceManager.getDefaultSharedPreferences(this).getString(SERVER_KEY, getString(R.string.server_url));
        // This activity is both the success and the error listener, so the two callbacks below
        // handle both outcomes.
        Volley.newRequestQueue(this).add(new StartupPackageHeadersRequest(this, 0, url, this, this));
    }

    @Override
    public void onResponse(String response) {
        openDashboard();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        openDashboard();
    }

    private void openDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        // finish removes this launcher, so Back from the dashboard does not return to it.
        finish();
    }
}

/** Stand-in for Volley's RequestQueue (com.android.volley). */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.StringRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Runs each added request over HttpURLConnection on its own worker thread (3 s connect and read timeouts) and
 * answers on the main looper: a 2xx body to the listener, anything else to the error listener.
 */
public final class RequestQueue {
    /**
     * One 3 s timeout and no retry, unlike Volley's default retry policy of 2500 ms with a retry.
     */
    private static final int TIMEOUT_MS = 3000;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestQueue() {
    }

    /** Starts the request and returns it. */
    public StringRequest add(StringRequest request) {
        // A new thread per request, started at once; Volley instead uses a fixed pool of network
        // threads that run only after start(), plus a cache.
        Thread worker = new Thread(() -> perform(request), "request-queue");
        worker.setDaemon(true);
        worker.start();
        return request;
    }

    private void perform(StringRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.getMethod() == 1 ? "POST" : "GET");
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getMethod() == 1) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.flush();
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = "";
            if (in != null) {
                try (in) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            String answer = body;
            if (status >= 200 && status < 300) {
                main.post(() -> request.deliverResponse(answer));
            } else {
                VolleyError error = new VolleyError("HTTP " + status, null, status, answer);
                main.post(() -> request.deliverError(error));
            }
        } catch (IOException | RuntimeException e) {
            VolleyError error = new VolleyError(String.valueOf(e), e, -1, null);
            main.post(() -> request.deliverError(error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

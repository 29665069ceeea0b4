/** Stand-in for Volley's StringRequest (com.android.volley.toolbox). */
package com.android.volley.toolbox;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Collections;
import java.util.Map;

/** A request whose answer body is read as a String. Method 0 is GET, 1 POST (sent with an empty body). */
public class StringRequest {
    private final int method;
    private final String url;
    private final Response.Listener<String> listener;
    private final Response.ErrorListener errorListener;

    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        if (method != 0 && method != 1) {
            throw new IllegalArgumentException("Only GET (0) and POST (1) are supported: " + method);
        }
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The extra request headers; none unless overridden. */
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** Hands a 2xx answer's body to the listener (the queue calls this on the main looper). */
    public void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /** Hands a failure to the error listener (the queue calls this on the main looper). */
    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}

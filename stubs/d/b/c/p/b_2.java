/** Stand-in for Volley's StringRequest (com.android.volley.toolbox), under the short name the code uses. */
package d.b.c.p;

import d.b.c.VolleyError;
import d.b.c.j;

import java.util.Collections;
import java.util.Map;

/** A request whose answer body is read as a String. Method 0 is GET, 1 POST (sent with an empty body). */
public class b_2 {
    private final int method;
    private final String url;
    private final j.b_2<String> listener;
    private final j.a errorListener;

    public b_2(int method, String url, j.b_2<String> listener, j.a errorListener) {
        if (method != 0 && method != 1) {
            throw new IllegalArgumentException("Only GET (0) and POST (1) are supported: " + method);
        }
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** getHeaders: the extra request headers; none unless overridden. */
    public Map<String, String> j() {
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

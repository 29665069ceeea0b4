/** Stand-in for Volley's Response (com.android.volley). */
package com.android.volley;

/** Holds the two listener types of a request. */
public final class Response {
    private Response() {
    }

    /** Gets a successful answer's body. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Gets why a request failed. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}

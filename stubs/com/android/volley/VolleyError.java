/** Stand-in for Volley's VolleyError (com.android.volley). */
package com.android.volley;

/** A failed request: a non-2xx answer (statusCode, body) or no answer at all (statusCode -1, cause). */
public class VolleyError extends Exception {
    /** The HTTP status, or -1 when no answer came. */
    public final int statusCode;
    /** The answer's body, or null when no answer came. */
    public final String body;

    public VolleyError(String message, Throwable cause, int statusCode, String body) {
        super(message, cause);
        this.statusCode = statusCode;
        this.body = body;
    }
}

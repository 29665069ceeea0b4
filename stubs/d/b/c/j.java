/** Stand-in for Volley's Response (com.android.volley), under the short names the code uses. */
package d.b.c;

/** Holds the two listener types of a request. */
public final class j {
    private j() {
    }

    /** Response.Listener: gets a successful answer's body. */
    public interface b_2<T> {
        void onResponse(T response);
    }

    /** Response.ErrorListener: gets why a request failed. */
    public interface a {
        void onErrorResponse(VolleyError error);
    }
}

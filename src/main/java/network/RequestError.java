package network;

import com.android.volley.VolleyError;

/**
 * A failed network request, holding the Volley error that ended it.
 */
public class RequestError {
    public final VolleyError error;

    public RequestError(VolleyError error) {
        this.error = error;
    }
}

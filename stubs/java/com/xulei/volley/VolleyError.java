// Stand-in for the com.xulei volley fork (not served by any registry): its error type, handing on to Volley's.
package com.xulei.volley;

public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError(Throwable cause) {
        super(cause);
    }
}

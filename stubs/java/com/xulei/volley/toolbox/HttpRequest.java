// Stand-in for the com.xulei volley fork (not served by any registry): a request built up by the
// models and handed on to Volley. POST (method 1) sends the params as form fields, GET (0, the
// default) as a query. The listener is called on the main thread: OnPreExecute, then OnResponse or
// OnErrorResponse, then OnPostExecute.
package com.xulei.volley.toolbox;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.xulei.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest<T> {

    public interface IRequestListener<T> {
        void OnPreExecute();

        void OnResponse(T response) throws JSONException;

        void OnErrorResponse(VolleyError error);

        void OnPostExecute();
    }

    private final String mUrl;
    private final Object mTag;
    private int mMethod = Request.Method.GET;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private IRequestListener mListener;

    public HttpRequest(String url, Object tag) {
        this.mUrl = url;
        this.mTag = tag;
    }

    public void setMethod(int method) {
        this.mMethod = method;
    }

    public void addParam(String name, Object value) {
        mParams.put(name, String.valueOf(value));
    }

    public void setRequestListener(IRequestListener listener) {
        this.mListener = listener;
    }

    public static void cancelAll(Object tag) {
        RequestManager.cancelAll(tag);
    }

    public String getUrl() {
        return mUrl;
    }

    public void executeJsonObjectRequest() {
        execute(true);
    }

    public void executeStringRequest() {
        execute(false);
    }

    private void execute(final boolean json) {
        final IRequestListener listener = mListener;
        if (listener != null) {
            listener.OnPreExecute();
        }
        String url = getUrl();
        if (mMethod != Request.Method.POST && !mParams.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
            url = builder.build().toString();
        }
        final Map<String, String> headers = RequestManager.headers();
        Request<String> request = new Request<String>(mMethod, url, null) {
            @Override
            protected Map<String, String> getParams() {
                return mMethod == Method.POST ? mParams : null;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String body = new String(response.data, StandardCharsets.UTF_8);
                return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(String body) {
                if (listener == null) {
                    return;
                }
                try {
                    listener.OnResponse(json ? new JSONObject(body) : body);
                } catch (JSONException e) {
                    listener.OnErrorResponse(new VolleyError(e));
                }
                listener.OnPostExecute();
            }

            @Override
            public void deliverError(com.android.volley.VolleyError error) {
                if (listener != null) {
                    listener.OnErrorResponse(new VolleyError(error));
                    listener.OnPostExecute();
                }
            }
        };
        request.setShouldCache(false);
        request.setTag(mTag);
        RequestManager.getQueue().add(request);
    }
}

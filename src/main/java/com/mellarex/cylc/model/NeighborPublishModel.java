/*
 * Publishes a new social post with one POST carrying its text and a file value, and reports the
 * outcome through an HttpRequestListener. Code 0 calls onResponseSuccess with the server's
 * description, code 1 calls onTokenError, other codes call onResponseError, and transport failures
 * call onNetworkError.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NeighborPublishModel extends BaseModel {

    public static final String TAG_PUBLISH = "tag_publish";

    /**
     * The request is tagged TAG_PUBLISH so cancelRequest can drop it while it is pending.
     */
    public void submit(String content, String url, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/social/commit", TAG_PUBLISH);
        // POST
        request.setMethod(1);
        request.addParam("content", content);
        // url is passed unchanged as the file parameter, and content as the content parameter.
        request.addParam("file", url);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A reply with no code reads as 0 under optInt and is reported as success with its
                // description, or an empty string.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (0 == code) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (1 == code) {
                    if (listener != null) {
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError exception) {
                if (listener != null) {
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) {
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels a pending submit by its tag.
        RequestManager.cancelAll(TAG_PUBLISH);
    }
}

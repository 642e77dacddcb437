/*
 * Sends a text and an image value to the server as a new photo post and reports the outcome to an
 * HttpRequestListener<String>. submit builds the request tagged TAG_PUBLISH and maps reply code 0
 * to success, 1 to onTokenError and other codes to onResponseError. It also forwards network
 * failures to onNetworkError. cancelRequest cancels by the same tag.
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

public class FilmingPublishModel extends BaseModel {

    public static final String TAG_PUBLISH = "tag_publish";

    /**
     * img is added as an ordinary string parameter under the key file, so the caller must pass it
     * already in the form the server expects.
     */
    public void submit(String content, String img, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/picture/post", TAG_PUBLISH);
        request.setMethod(1);
        request.addParam("content", content);
        request.addParam("file", img);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // optInt turns a missing code into 0, which is then treated as a successful
                // publish.
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // The success result is the server's description text, not parsed data.
                        listener.onResponseSuccess(code, description);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
        RequestManager.cancelAll(TAG_PUBLISH);
    }
}

/*
 * Sends a logout request as a POST with no form fields and reports the result through an
 * HttpRequestListener<String>. The response callback maps code 0 to success, 1 to a token error
 * and anything else to a response error, forwarding the server's description in each case. The
 * method changes no local state itself. cancelRequest cancels requests by the class's tag.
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

public class SettingModel extends BaseModel {

    public static final String TAG_EXIT = "tag_exit";

    /**
     * No parameters are added, so whatever identifies the session must come from AppHttpRequest
     * itself; the listener may be null, and every callback checks for that.
     */
    public void logout( final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8020/aibilin/user/out";
        HttpRequest request = new AppHttpRequest(url, TAG_EXIT);
        // 1 = POST
        request.setMethod(1);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A reply without a numeric "code" reads as 0 through optInt and is reported as a
                // successful logout.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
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
            public void OnErrorResponse(VolleyError error) {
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
        // Cancels by the static TAG_EXIT string, shared by every instance of this class.
        RequestManager.cancelAll(TAG_EXIT);
    }
}

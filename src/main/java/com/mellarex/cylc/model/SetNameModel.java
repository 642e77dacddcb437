/*
 * Sends the user's real name to the server as a POST and, once the server accepts it, writes that
 * name into the locally stored user bean. submitAccount builds the request. Its callback handles
 * the reply codes and forwards each lifecycle event to the caller's listener. cancelRequest
 * cancels by the class's tag.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNameModel extends BaseModel {

    public static final String TAG_SUBMIT_NAME = "tag_submit_name";

    /**
     * context is captured by the response callback and used only after a success, to load and save
     * the user bean. name is both the "trueName" field sent and the value stored locally.
     */
    public void submitAccount(final Context context, final String name, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8020/aibilin/user/name";
        HttpRequest request = new AppHttpRequest(url, TAG_SUBMIT_NAME);
        // 1 = POST
        request.setMethod(1);
        request.addParam("trueName", name);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing "code" reads as 0 through optInt, so it counts as success and updates
                // the stored name.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // The local bean is updated and saved before the listener is told of success,
                    // so a listener that reads AppInfo sees the new name. The value saved is the
                    // name that was sent, not one taken from the reply.
                    UserBean ub = AppInfo.getUserBean(context);
                    ub.setTrueName(name);
                    AppInfo.saveUserBean(context, ub);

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
        RequestManager.cancelAll(TAG_SUBMIT_NAME);
    }
}

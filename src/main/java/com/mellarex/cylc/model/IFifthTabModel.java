/*
 * Refreshes the user's points count from the server and writes it into the user record kept by
 * AppInfo, reporting progress and outcome through an HttpRequestListener. Its tag string is the
 * same one IntegralModel uses, so cancelling by that tag from either class reaches requests
 * started by both.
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

public class IFifthTabModel extends BaseModel {


    /**
     * Holds the same string as IntegralModel.TAG_INTEGRAL, so the two classes share one cancel
     * group.
     */
    public static final String TAG_INTEGRAL = "tag_integral";


    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_INTEGRAL);
    }

    /**
     * The context is used only on a code-0 reply, to load and then save the user bean.
     */
    public void refreshIntegral(final Context context, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/mall/points/order/integral",
                TAG_INTEGRAL);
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
                // A reply with no "code" reads as 0 and is handled as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // optInt gives 0 when "data" is missing or not a number, so such a reply
                    // stores a points count of 0.
                    int data = response.optInt("data");
                    // The user bean is loaded, changed and saved only when a listener is present.
                    // With a null listener the count is dropped and the saved value stays as it
                    // was. The success value handed on is the description text, not the count, so
                    // callers read the new count back from AppInfo.
                    if (listener != null) {
                        UserBean userBean = AppInfo.getUserBean(context);
                        userBean.setIntegral(data);
                        AppInfo.saveUserBean(context, userBean);
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        // Code 1 goes to onTokenError. Any other nonzero code goes to
                        // onResponseError below.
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

}

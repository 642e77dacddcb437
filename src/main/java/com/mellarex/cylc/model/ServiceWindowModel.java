/*
 * Sends one service-window submission to the server as a POST and reports the result through an
 * HttpRequestListener<String>. submit fills in the form fields and reads the current user's wei
 * name from the stored user bean. It then sets up callbacks that sort the reply code into success,
 * token error or other error. cancelRequest drops pending submits by the shared tag.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceWindowModel extends BaseModel {

    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * Cancels by the static TAG_SUBMIT string, which every instance shares, so the cancel is not
     * limited to submits started by this object.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SUBMIT);
    }

    /**
     * img is sent under the field name "file". context is used only to read the user bean, and
     * getWeiName is called on the result, so a user bean must be stored before this runs.
     */
    public void submit(final int status, final int id, String content, final String img, String region, final Context context, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8020/aibilin/sunshineDistrict/insertService";
        AppHttpRequest request = new AppHttpRequest(url, TAG_SUBMIT);
        // 1 = POST
        request.setMethod(1);
        request.addParam("status", status);
        request.addParam("serviceid", id);
        request.addParam("content", content);
        request.addParam("file", img);
        request.addParam("weName", AppInfo.getUserBean(context).getWeiName());
        request.addParam("regionName", region);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt reads a missing or non-numeric "code" as 0, so such a reply goes to
                // onResponseSuccess with the description.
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
}

/*
 * Fetches a list of title and phone pairs from the server and hands it to an HttpRequestListener.
 * requestList builds a tagged POST request, forwards each HttpRequest callback to the listener's
 * matching method when the listener is non-null, and maps the reply's "code" onto the success,
 * token-error or response-error path. cancelRequest uses the same tag to drop requests still
 * pending.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.CallPhoneBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallPhoneModel extends BaseModel {

    /**
     * cancelRequest passes this tag to RequestManager.cancelAll, so it must match the tag given to
     * AppHttpRequest for cancellation to reach requests started here.
     */
    public static final String TAG_CALL_PHONE = "tag_call_phone";

    public void requestList(final HttpRequestListener<List<CallPhoneBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/hot/show", TAG_CALL_PHONE);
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
            public void OnResponse(JSONObject result) throws JSONException {
                // optInt returns 0 when "code" is absent or not numeric, so such a reply takes the
                // success branch; 1 goes to onTokenError and any other value to onResponseError
                // with the description text.
                int errCode = result.optInt("code");
                String errInfo = result.optString("description");
                if (errCode == 0) {
                    JSONArray jsonArray = result.optJSONArray("hotLineList");
                    List<CallPhoneBean> beans = new ArrayList<>();
                    // A missing "hotLineList" still reports success, with an empty list rather
                    // than null.
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException for a non-object entry, which
                            // leaves OnResponse before any listener callback is made.
                            JSONObject obj = jsonArray.getJSONObject(i);
                            CallPhoneBean bean = new CallPhoneBean();
                            bean.setTitle(obj.optString("title"));
                            bean.setPhone(obj.optString("phone"));
                            beans.add(bean);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(errCode, beans);
                    }
                } else if (errCode == 1) {
                    if (listener != null) {
                        listener.onTokenError(errCode, errInfo);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(errCode, errInfo);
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
        RequestManager.cancelAll(TAG_CALL_PHONE);
    }
}

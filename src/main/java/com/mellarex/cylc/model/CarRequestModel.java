/*
 * Sends a car registration form with name, phone and plate to the server and reports the outcome
 * to an HttpRequestListener. submit posts the three values under the server's field names and
 * relays the request callbacks; cancelRequest cancels by the submit tag.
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

public class CarRequestModel extends BaseModel {

    /**
     * Passed both when creating the request and to RequestManager.cancelAll, so the two uses must
     * stay the same.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    public void submit(String name,String phone,String carCode,final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/car/commit", TAG_SUBMIT);
        // 1 = POST
        request.setMethod(1);
        request.addParam("userName",name);
        request.addParam("mobile",phone);
        // The plate is sent exactly as given; unlike in CarPayModel, no dash is inserted, and null
        // or empty values are not checked here.
        request.addParam("carNum",carCode);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject result) throws JSONException {
                // A missing "code" reads as 0 and counts as success; on success the listener
                // receives the "description" text as its result.
                int errCode = result.optInt("code");
                String errInfo = result.optString("description");
                if (errCode == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(errCode, errInfo);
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
                // Any transport failure becomes onNetworkError, dropping the VolleyError.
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
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}

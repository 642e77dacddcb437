/*
 * Handles the two server calls for changing the user's phone number: requesting a verification
 * code and submitting the number with that code. Each call posts its own fields under its own tag.
 * Each maps the reply code to success (0), token error (1) or other error. On success the caller
 * receives a call-specific value rather than the description. Nothing here links the two calls;
 * the caller passes the code into submitPhone. cancelRequest cancels both tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.utils.SignUtil;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPhoneModel extends BaseModel {

    public static final String TAG_SEND_VERIFY_CODE = "tag_send_verify_code";
    public static final String TAG_SET_PHONE = "tag_set_phone";

    /**
     * Signs the mobile number together with a millisecond timestamp, then sends the number, the
     * timestamp and the signature as form fields.
     */
    public void sendVerifyCode(String phone, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8020/aibilin/user/post";
        HttpRequest request = new AppHttpRequest(url, TAG_SEND_VERIFY_CODE);
        // 1 = POST
        request.setMethod(1);
        // The timestamp is computed once and the same string is both signed and sent. Reading the
        // clock twice could give two different values, and the signature would then not match the
        // sent timestamp.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Only mobile and timestamp go into the map that SignUtil.getSign signs; the sign itself
        // is added to the request afterwards and is not part of what is signed.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("timestamp", timestamp);
        String sign = SignUtil.getSign(map);

        request.addParam("mobile", phone);
        request.addParam("timestamp", timestamp);
        request.addParam("sign", sign);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // On success the listener receives the reply's "verifyCode" field instead
                        // of the description; optString gives an empty string if that field is
                        // absent.
                        listener.onResponseSuccess(code, response.optString("verifyCode"));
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

    /**
     * Posts the phone number and the verification code the caller received. phone is final because
     * the success callback hands it back.
     */
    public void submitPhone(final String phone, String verifyCode, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8020/aibilin/user/mobile";
        HttpRequest request = new AppHttpRequest(url, TAG_SET_PHONE);
        // 1 = POST
        request.setMethod(1);
        request.addParam("mobile", phone);
        request.addParam("code", verifyCode);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        // Success returns the submitted phone number to the listener so the caller
                        // can show or store it. The server's description is ignored on this path.
                        listener.onResponseSuccess(code, phone);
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

    /**
     * Cancels requests under both tags, so an in-flight code request and an in-flight submit are
     * dropped together.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SEND_VERIFY_CODE);
        RequestManager.cancelAll(TAG_SET_PHONE);
    }
}

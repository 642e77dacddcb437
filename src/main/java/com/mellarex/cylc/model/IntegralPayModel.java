/*
 * Sends points-mall requests to the server: placing an order for a product with a delivery address
 * and pay type, and refreshing the user's points balance. The three order methods send identical
 * fields to the same endpoint and differ only in how they read a successful response: a points
 * value, WeChat payment parameters, or an Alipay order string. Each method builds an
 * AppHttpRequest with a tag, adds form parameters, and attaches a listener that forwards every
 * lifecycle step to the caller's HttpRequestListener before executing it as a JSON object request.
 * Responses are routed on the integer code field: 0 means success, 1 a token error, and any other
 * value a generic error carrying the description text. Only the balance refresh changes shared
 * state, by writing the new figure into the UserBean that AppInfo stores.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralPayModel extends BaseModel {

    /**
     * Tag for all three order requests, so one cancelRequest call drops whichever of them is in
     * flight; KeyRequestModel and InvestigateModel use the same string value for their submit
     * tags.
     */
    public static final String TAG_SUBMIT = "tag_submit";
    /**
     * Tag for the balance refresh; cancelRequest cancels only TAG_SUBMIT, so requests carrying
     * this tag are left running.
     */
    public static final String TAG_INTEGRAL = "tag_integral";


    /**
     * Places a points order and reports the points value found in the response's data object; addr
     * must be non-null because its name, phone and address are read while the request is built.
     */
    public void submit(int goodId, AddressListBean addr, int payType, final HttpRequestListener<Integer> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/mall/points/order", TAG_SUBMIT);
        // Method code 1 is POST in Volley's Request.Method numbering.
        request.setMethod(1);
        request.addParam("productId", goodId);
        request.addParam("name", addr.getName());
        request.addParam("phone", addr.getPhone());
        request.addParam("address", addr.getAddress());
        request.addParam("type", payType);
        // Each callback forwards to the caller's listener only when one was given, so passing null
        // sends the order with no feedback at all.
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt returns 0 when code is absent or not numeric, so a response without a
                // code field takes the success branch.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONObject data = response.optJSONObject("data");
                    // When code is 0 but data is missing, or no listener was given, no result
                    // callback fires.
                    if (data != null && listener != null) {
                        // A missing key gives 0 from optInt, and that 0 is passed on as the points
                        // value.
                        int integral = data.optInt("integeral");
                        listener.onResponseSuccess(code, integral);
                    }
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is not passed on; the caller learns only that the network step
                // failed.
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }


    /**
     * Sends the same order request as submit, but success carries WeChat payment parameters read
     * from a WechatBean object at the top level of the response rather than from data.
     */
    public void createWechatOrder(int goodId, AddressListBean addr, int payType, final HttpRequestListener<WxBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/mall/points/order", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("productId", goodId);
        request.addParam("name", addr.getName());
        request.addParam("phone", addr.getPhone());
        request.addParam("address", addr.getAddress());
        request.addParam("type", payType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONObject wxOrder = response.optJSONObject("WechatBean");
                    // If WechatBean is absent, a code-0 response produces no result callback.
                    if (wxOrder != null) {
                        // Every field is copied with optString, so a missing field becomes an
                        // empty string rather than null; timeStamp is also kept as a string.
                        WxBean wxBean = new WxBean();
                        wxBean.setOderNo(wxOrder.optString("oderNo"));
                        wxBean.setAppId(wxOrder.optString("appId"));
                        wxBean.setPartnerId(wxOrder.optString("partnerId"));
                        wxBean.setPrepayId(wxOrder.optString("prepayId"));
                        wxBean.setPackageValue(wxOrder.optString("packageValue"));
                        wxBean.setNonceStr(wxOrder.optString("nonceStr"));
                        wxBean.setTimeStamp(wxOrder.optString("timeStamp"));
                        wxBean.setSign(wxOrder.optString("sign"));
                        if (listener != null)
                            listener.onResponseSuccess(code, wxBean);
                    }
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * Sends the same order request again; on success the order number and payment string are read
     * from the top level of the response and wrapped in an AliBean.
     */
    public void createAlipayOrder(int goodId, AddressListBean addr, int payType, final HttpRequestListener<AliBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/mall/points/order", TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("productId", goodId);
        request.addParam("name", addr.getName());
        request.addParam("phone", addr.getPhone());
        request.addParam("address", addr.getAddress());
        request.addParam("type", payType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // There is no presence check here: missing fields become empty strings and
                    // success is still reported with them.
                    String orderNo = response.optString("orderSn");
                    String alidata = response.optString("order");
                    AliBean aliBean = new AliBean(orderNo, alidata);
                    if (listener != null)
                        listener.onResponseSuccess(code, aliBean);
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * Fetches the current points balance without parameters and saves it into the stored user. The
     * caller receives only the description text, so screens must read the new balance back from
     * AppInfo.
     */
    public void refreshIntegral(final Context context, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/mall/points/order/integral",
                TAG_INTEGRAL);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // Here data is the balance number itself, not an object as it is in submit; a
                    // missing value becomes 0 and is saved as the balance.
                    int integral = response.optInt("data");
                    // The stored user is read, updated and written back, so later
                    // AppInfo.getUserBean calls return the new balance; this step needs
                    // getUserBean to return a user.
                    UserBean ub = AppInfo.getUserBean(context);
                    ub.setIntegral(integral);
                    AppInfo.saveUserBean(context, ub);
                    if (listener != null) {
                        // Saving happens before this call, so the stored balance is updated even
                        // when no listener was given.
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }


    /**
     * Cancels only the order requests tagged TAG_SUBMIT; a balance refresh is not cancelled and
     * can still save the user after this call.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SUBMIT);
    }

}

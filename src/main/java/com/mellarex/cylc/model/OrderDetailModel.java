/*
 * Sends actions on one order to the server and turns each JSON reply into listener callbacks.
 * payAli, payWx, cancel and beSureReceive each build an AppHttpRequest under their own tag, pass
 * the order number as orderSn, attach an adapter, then execute it. The adapter sends code 0 to
 * onResponseSuccess, code 1 to onTokenError and any other code to onResponseError, while transport
 * failures go to onNetworkError. cancelRequest shares the tag constants and drops pending requests
 * under any of them. A null listener is allowed: replies are still handled but nothing is
 * reported.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailModel extends BaseModel {

    /**
     * Each action has its own tag so RequestManager.cancelAll can find it, and cancelRequest
     * cancels all six.
     */
    public static final String TAG_PAY_ALI = "tag_pay_ali";
    public static final String TAG_PAY_WX = "tag_pay_wx";
    public static final String TAG_CANCEL = "tag_cancel";
    public static final String TAG_BACK = "tag_back";
    public static final String TAG_BE_SURE_RECEIVE = "tag_be_sure_receive";
    public static final String TAG_COMMENTS = "tag_comments";

    /**
     * On code 0, wraps the returned orderSn and order string in an AliBean for the listener.
     */
    public void payAli(String orderNo, final HttpRequestListener<AliBean> listener) {
        String url = "http://203.0.113.1:8020/aibilin/property/pay";
        // cancelRequest matches pending requests by this tag.
        HttpRequest request = new AppHttpRequest(url, TAG_PAY_ALI);
        request.setMethod(1);
        request.addParam("orderSn", orderNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt returns 0 when code is missing or not a number, so a reply without a code
                // field takes the success branch.
                int code = response.optInt("code");
                String des = response.optString("description");
                if(code == 0)
                {
                    // The order number is read from the reply, not from the argument, so the bean
                    // carries what the server sent back.
                    String orderNoToAli = response.optString("orderSn");
                    String orderInfo = response.optString("order");
                    AliBean bean = new AliBean(orderNoToAli, orderInfo);
                    if(listener != null) listener.onResponseSuccess(code, bean);
                }
                else if(code == 1)
                {
                    // Code 1 gets its own callback, separate from other error codes, so callers
                    // can treat a token problem apart from an ordinary failure.
                    if(listener != null) listener.onTokenError(code, des);
                }
                else
                {
                    if(listener != null) listener.onResponseError(code, des);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is not passed on, so the listener gets no code or description
                // for transport failures.
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });
        // Nothing is sent until this call, so the listener has to be set before it.
        request.executeJsonObjectRequest();
    }

    /**
     * Follows the same flow as payAli, but the success payload is the nested WechatBean object,
     * copied field by field into a WxBean.
     */
    public void payWx(String orderNo, final HttpRequestListener<WxBean> listener) {
        String url = "http://203.0.113.1:8020/aibilin/property/produce";

        HttpRequest request = new AppHttpRequest(url, TAG_PAY_WX);
        request.setMethod(1);
        request.addParam("orderSn", orderNo);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String des = response.optString("description");

                if(code == 0)
                {
                    JSONObject wxResponse = response.optJSONObject("WechatBean");
                    // With code 0, success is reported only when the nested object is present.
                    if(wxResponse != null)
                    {
                        WxBean wxBean = new WxBean();
                        // Keys must match the server's spelling exactly, because optString returns
                        // an empty string for a key it does not find.
                        wxBean.setOderNo(wxResponse.optString("oderNo"));
                        wxBean.setAppId(wxResponse.optString("appId"));
                        wxBean.setPartnerId(wxResponse.optString("partnerId"));
                        wxBean.setPrepayId(wxResponse.optString("prepayId"));
                        wxBean.setPackageValue(wxResponse.optString("packageValue"));
                        wxBean.setNonceStr(wxResponse.optString("nonceStr"));
                        wxBean.setTimeStamp(wxResponse.optString("timeStamp"));
                        wxBean.setSign(wxResponse.optString("sign"));

                        if(listener != null) listener.onResponseSuccess(code, wxBean);
                    }
                }
                else if(code == 1)
                {
                    if(listener != null) listener.onTokenError(code, des);
                }
                else
                {
                    if(listener != null) listener.onResponseError(code, des);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        request.executeJsonObjectRequest();
    }

    /**
     * On success the listener's String result is the server's description text.
     */
    public void cancel(String orderNo, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8020/aibilin/property/clean";
        HttpRequest request = new AppHttpRequest(url, TAG_CANCEL);
        request.setMethod(1);
        request.addParam("orderSn", orderNo);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String des = response.optString("description");

                if(code == 0)
                {
                    // The description is passed as the success value, and no other field of the
                    // reply is read.
                    if(listener != null) listener.onResponseSuccess(code, des);
                }
                else if(code == 1)
                {
                    if(listener != null) listener.onTokenError(code, des);
                }
                else
                {
                    if(listener != null) listener.onResponseError(code, des);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        // A second call while one is pending starts another request under the same tag, and
        // cancelRequest cancels both.
        request.executeJsonObjectRequest();
    }

    public void back(String orderNo, final HttpRequestListener<String> listener) {

    }

    /**
     * Confirms receipt of the order, with the same flow and result shape as cancel but under its
     * own tag.
     */
    public void beSureReceive(String orderNo, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.1:8020/aibilin/property/finish";
        HttpRequest request = new AppHttpRequest(url, TAG_BE_SURE_RECEIVE);
        request.setMethod(1);
        request.addParam("orderSn", orderNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String des = response.optString("description");

                if(code == 0)
                {
                    if(listener != null) listener.onResponseSuccess(code, des);
                }
                else if(code == 1)
                {
                    if(listener != null) listener.onTokenError(code, des);
                }
                else
                {
                    if(listener != null) listener.onResponseError(code, des);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        request.executeJsonObjectRequest();
    }

    public void comments(String orderNo, final HttpRequestListener<String> listener) {

    }

    @Override
    public void cancelRequest() {
        // Each tag is cancelled on its own, so pending requests under any of this model's six tags
        // are dropped, while OrderListModel's tag is not among them.
        RequestManager.cancelAll(TAG_PAY_ALI);
        RequestManager.cancelAll(TAG_PAY_WX);
        RequestManager.cancelAll(TAG_CANCEL);
        RequestManager.cancelAll(TAG_BACK);
        RequestManager.cancelAll(TAG_BE_SURE_RECEIVE);
        RequestManager.cancelAll(TAG_COMMENTS);
    }
}

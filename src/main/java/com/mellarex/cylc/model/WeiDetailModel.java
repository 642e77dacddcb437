/*
 * Drives a bill's payment against the property endpoints: requestDetail loads one bill,
 * createAliOrder and createWxOrder ask the server to create a prepaid order for a property id, and
 * paySuccess reports a finished payment by its order number. Each method builds a POST request and
 * maps the reply's code field in the same way: 0 is success, 1 is a token error and any other
 * value is a response error. A failed request goes to onNetworkError. paySuccess sends its
 * argument under the same orderSn key that createAliOrder reads its order number from. Both order
 * methods share one tag, and cancelRequest drops pending requests for all three tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WeiDetailBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账单支付 Model
 */

public class WeiDetailModel extends BaseModel {
    /**
     * Tag for bill detail requests.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    /**
     * Shared by createAliOrder and createWxOrder, so cancelling by this tag stops whichever order
     * request is pending.
     */
    public static final String TAG_CREATE_ORDER = "tag_create_order";
    /**
     * Tag for the payment notice sent by paySuccess.
     */
    public static final String TAG_PAY_SUCCESS = "tag_pay_success";

    //请求账单详情
    public void requestDetail(int id, final HttpRequestListener<WeiDetailBean> listener) {
        String url = "http://203.0.113.10:8020/aibilin/property/info";

        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_DETAIL);
        // 1 = POST
        request.setMethod(1);
        // Here the id goes out as propertyPayId, while both order methods send their id as
        // propertyId.
        request.addParam("propertyPayId", id);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 when code is missing, which this branch treats as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // All bill fields sit inside the nested propertyPayInfo object, not at the top
                    // level of the reply.
                    JSONObject obj = response.optJSONObject("propertyPayInfo");
                    if (obj != null) {
                        WeiDetailBean weiDetailBean = new WeiDetailBean();
                        weiDetailBean.setUserHead(obj.optString("avatar"));
                        weiDetailBean.setUserName(obj.optString("realName"));
                        weiDetailBean.setUserPhone(obj.optString("mobile"));
                        weiDetailBean.setUserAddress(obj.optString("address"));
                        weiDetailBean.setYear(obj.optString("yearStr"));
                        // month takes the payMsg text, the same field WeiListModel stores as a
                        // bill's time.
                        weiDetailBean.setMonth(obj.optString("payMsg"));
                        // The yuan sign is prefixed here, so a perMonth of "120" becomes "¥120".
                        weiDetailBean.setMonthMoney("¥" + obj.optString("perMonth"));
                        // Prices are read with optInt, which truncates a fractional value such as
                        // 12.5 to 12 and gives 0 for a missing key.
                        weiDetailBean.setOnePrice(obj.optInt("untilPrice"));
                        weiDetailBean.setTotalPrice(obj.optInt("price"));
                        // price is filled from revenuePriceInt, a different field from the total
                        // taken from price.
                        weiDetailBean.setPrice(obj.optInt("revenuePriceInt"));
                        weiDetailBean.setInfo(obj.optString("remark"));
                        // monthCount is read as an int, with 0 when absent.
                        weiDetailBean.setMonthCount(obj.optInt("monthCount"));

                        if (listener != null)
                            listener.onResponseSuccess(code, weiDetailBean);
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
                // The VolleyError is dropped; only the fact of failure reaches the listener.
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });

        // Sends the request; results arrive only through the listener.
        request.executeJsonObjectRequest();
    }

    //生成支付宝预付款订单
    public void createAliOrder(int id, final HttpRequestListener<AliBean> listener) {
        String url = "http://203.0.113.10:8020/aibilin/property/alipay";

        HttpRequest request = new AppHttpRequest(url, TAG_CREATE_ORDER);
        request.setMethod(1);
        // The property id is sent as propertyId.
        request.addParam("propertyId", id);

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
                    // orderSn and order are read from the top level of the reply, not from a
                    // nested object, and go straight into AliBean.
                    String orderNo = response.optString("orderSn");
                    String orderInfo = response.optString("order");
                    // The order string is handed on exactly as the server sent it.
                    AliBean aliBean = new AliBean(orderNo, orderInfo);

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
                // The VolleyError is not passed on.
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

    //生成支付微信预付款订单
    public void createWxOrder(int id, final HttpRequestListener<WxBean> listener) {
        String url = "http://203.0.113.10:8020/aibilin/property/weixin";

        // Reuses TAG_CREATE_ORDER, so cancelRequest cannot tell this request apart from
        // createAliOrder's.
        HttpRequest request = new AppHttpRequest(url, TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("propertyId", id);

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
                    // The WxBean fields come from the nested WechatBean object, and each key,
                    // including oderNo, must match the reply's spelling exactly.
                    JSONObject obj = response.optJSONObject("WechatBean");
                    if (obj != null) {
                        WxBean wxBean = new WxBean();
                        wxBean.setOderNo(obj.optString("oderNo"));
                        wxBean.setAppId(obj.optString("appId"));
                        wxBean.setPartnerId(obj.optString("partnerId"));
                        wxBean.setPrepayId(obj.optString("prepayId"));
                        wxBean.setPackageValue(obj.optString("packageValue"));
                        wxBean.setNonceStr(obj.optString("nonceStr"));
                        // The timestamp is kept as a string, as are the other fields.
                        wxBean.setTimeStamp(obj.optString("timeStamp"));
                        wxBean.setSign(obj.optString("sign"));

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
                // The VolleyError is not passed on.
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });

        // Sends the request; results arrive only through the listener.
        request.executeJsonObjectRequest();
    }

    //支付成功通知
    public void paySuccess(String outTradeNo, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8020/aibilin/property/alter";

        HttpRequest request = new AppHttpRequest(url, TAG_PAY_SUCCESS);
        request.setMethod(1);
        // outTradeNo is sent as orderSn, the same key createAliOrder reads its order number from.
        request.addParam("orderSn", outTradeNo);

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
                // On success the listener gets the description text, not parsed data.
                if (code == 0) {
                    if (listener != null)
                        listener.onResponseSuccess(code, desc);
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
                // The VolleyError is not passed on.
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

    @Override
    public void cancelRequest() {
        // Cancels pending detail, order and payment-notice requests in one call.
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_PAY_SUCCESS);
    }
}

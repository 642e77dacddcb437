/*
 * Creates a payment order for a reservation, as Alipay order data or as WeChat payment fields, and
 * reports it to the caller. Both create methods first turn a "yyyy-MM-dd HH:mm" time string into
 * whole seconds since the epoch. They then post it with the contact and remark fields and read the
 * reply the same way the order methods in MountPublishModel do. Both share TAG_CREATE_ORDER, so
 * cancelRequest covers either one.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.utils.LogUtil;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：母婴支付数据处理
 */
public class NannyPayModel extends BaseModel {

    /**
     * Holds the same string value as MountPublishModel.TAG_CREATE_ORDER, so order requests from
     * both classes carry the same label.
     */
    public static final String TAG_CREATE_ORDER = "tag_create_order";

    /**
     * time must match "yyyy-MM-dd HH:mm". On a ParseException the stack trace is printed and
     * arrival_time is sent as 0, without failing the call.
     */
    public void createAlipayOrder(int id, String time, String content, String address, String phone,
                                  String name, final HttpRequestListener<AliBean> listener) {
        // The formatter uses the device's default time zone, so the same text maps to different
        // instants under different zone settings. A fresh instance per call keeps the
        // non-thread-safe SimpleDateFormat unshared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long l = 0;
        try {
            Date date = sdf.parse(time);
            // getTime gives milliseconds, and the division below drops the remainder, e.g.
            // 1500000000999 becomes 1500000000 seconds.
            l = date.getTime();
            LogUtil.logD("l == " + l);
            l = l / 1000;
            LogUtil.logD("l == " + l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/reservation/pay", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("reservationid", id);
        // The int cast keeps epoch seconds exact up to 2147483647; the value posted is seconds,
        // not milliseconds.
        request.addParam("arrival_time", (int) l);
        request.addParam("remark", content);
        request.addParam("address", address);
        request.addParam("name", name);
        request.addParam("phone", phone);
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
                // Code 0 wraps "orderSn" and "order" into an AliBean, each "" if absent. Code 1
                // goes to onTokenError and any other code to onResponseError.
                if (code == 0) {
                    String orderNo = response.optString("orderSn");
                    String orderInfo = response.optString("order");
                    AliBean bean = new AliBean(orderNo, orderInfo);
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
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
     * Uses the same time conversion and form fields as createAlipayOrder, posted to the WeChat
     * endpoint. The reply's nested "WechatBean" object supplies the payment fields.
     */
    public void createWechatOrder(int id, String time, String content, String address, String phone,
                                  String name, final HttpRequestListener<WxBean> listener) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long l = 0;
        try {
            Date date = sdf.parse(time);
            l = date.getTime();
            LogUtil.logD("l == " + l);
            l = l / 1000;
            LogUtil.logD("l == " + l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/reservation/weixin", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("reservationid", id);
        request.addParam("arrival_time", (int) l);
        request.addParam("remark", content);
        request.addParam("address", address);
        request.addParam("name", name);
        request.addParam("phone", phone);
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
                    // optJSONObject returns null when "WechatBean" is missing or not an object;
                    // only a present object produces a WxBean.
                    JSONObject object = response.optJSONObject("WechatBean");
                    if (object != null) {
                        WxBean bean = new WxBean();
                        // The reply key is read literally as "oderNo", so it has to keep that
                        // exact spelling for the order number to be copied.
                        bean.setOderNo(object.optString("oderNo"));
                        bean.setAppId(object.optString("appId"));
                        bean.setPartnerId(object.optString("partnerId"));
                        bean.setPrepayId(object.optString("prepayId"));
                        bean.setPackageValue(object.optString("packageValue"));
                        bean.setNonceStr(object.optString("nonceStr"));
                        bean.setTimeStamp(object.optString("timeStamp"));
                        bean.setSign(object.optString("sign"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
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
        // One call covers both create methods, since they share this tag.
        RequestManager.cancelAll(TAG_CREATE_ORDER);
    }
}

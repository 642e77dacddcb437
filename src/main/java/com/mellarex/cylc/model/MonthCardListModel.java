/*
 * Fetches a list of month cards and creates payment orders, turning each JSON reply into beans for
 * a HttpRequestListener. requestList maps the "monthCards" array into MonthCardListBean objects.
 * createAliOrder and createWxOrder post to the same order endpoint with the same three parameters
 * and differ only in the payType value, 1 or 2, and in how the reply is read: one builds an
 * AliBean, the other a WxBean. Every handler routes code 0 to success, 1 to onTokenError, other
 * codes to onResponseError, and transport failures to onNetworkError. cancelRequest drops both
 * tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.MonthCardListBean;
import com.mellarex.cylc.model.bean.WxBean;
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

public class MonthCardListModel extends BaseModel {

    /**
     * Both order methods use TAG_CREATE_ORDER, so cancelling it stops whichever order request is
     * pending.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_month_card_list";
    public static final String TAG_CREATE_ORDER = "tag_create_order";

    /**
     * Sends no parameters. On code 0 the listener always gets a non-null list: the parsed cards,
     * or a new empty list when "monthCards" is missing or not an array.
     */
    public void requestList(final HttpRequestListener<List<MonthCardListBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/month/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing "code" reads as 0 through optInt and is therefore handled as success.
                // For other codes, the description text becomes the message.
                int code = response.optInt("code");
                String msg = response.optString("description");
                if (code == 0) {
                    JSONArray monthCards = response.optJSONArray("monthCards");
                    if (monthCards != null) {
                        List<MonthCardListBean> list = new ArrayList<>();
                        // Each array element must be a JSON object. getJSONObject throws
                        // JSONException otherwise, and that exception leaves OnResponse before any
                        // listener call, so one bad element loses the whole list.
                        for (int i = 0; i < monthCards.length(); i++) {
                            JSONObject object = monthCards.getJSONObject(i);
                            MonthCardListBean bean = new MonthCardListBean();
                            bean.setId(object.optInt("id"));
                            bean.setCardNo(object.optString("cardNo"));
                            bean.setCarNo(object.optString("carNo"));
                            bean.setName(object.optString("name"));
                            bean.setLimitTime(object.optString("limitTime"));
                            bean.setArea(object.optString("area"));
                            // The fee is read as an int, so a fractional value in the reply is
                            // truncated by optInt; for example, 12.5 becomes 12.
                            bean.setFee(object.optInt("fee"));
                            // overTime defaults to false when the key is missing.
                            bean.setOverTime(object.optBoolean("overTime"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<MonthCardListBean>());
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, msg);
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

        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }

    /**
     * id is sent as "parkId" and size as "amountMonth", with payType 1. On code 0 the listener
     * always gets an AliBean, and no field is checked before success is reported.
     */
    public void createAliOrder(int id, int size, final HttpRequestListener<AliBean> listener) {

        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/month/order", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("payType", 1);
        request.addParam("parkId", id);
        request.addParam("amountMonth", size);
        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String msg = response.optString("description");
                if (code == 0) {
                    String out_trade_no = response.optString("orderSn");
                    String order = response.optString("order");
                    // AliBean takes the "orderSn" value first and the "order" string second;
                    // either one is an empty string when its key is absent.
                    AliBean bean = new AliBean(out_trade_no, order);
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, msg);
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

        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }

    /**
     * Builds the same request as createAliOrder except that payType is 2. On code 0 the reply must
     * carry a "WechatBean" object; without it, OnResponse makes no listener call.
     */
    public void createWxOrder(int id, int size, final HttpRequestListener<WxBean> listener) {

        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/month/order", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("payType", 2);
        request.addParam("parkId", id);
        request.addParam("amountMonth", size);
        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {

                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    JSONObject wechatBean = response.optJSONObject("WechatBean");
                    if (wechatBean != null) {
                        WxBean bean = new WxBean();
                        // Key names are read exactly as the reply spells them, including "oderNo".
                        bean.setOderNo(wechatBean.optString("oderNo"));
                        bean.setAppId(wechatBean.optString("appId"));
                        bean.setPartnerId(wechatBean.optString("partnerId"));
                        bean.setPrepayId(wechatBean.optString("prepayId"));
                        bean.setPackageValue(wechatBean.optString("packageValue"));
                        bean.setNonceStr(wechatBean.optString("nonceStr"));
                        bean.setTimeStamp(wechatBean.optString("timeStamp"));
                        bean.setSign(wechatBean.optString("sign"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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

        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }

    /**
     * RequestManager.cancelAll is static and keyed only by the tag string.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
        RequestManager.cancelAll(TAG_CREATE_ORDER);
    }
}

/*
 * Fetches a deposit amount, a region list and the rooms of one region from the server, then
 * submits an order through one of three endpoints whose replies carry Alipay order data, WeChat
 * payment fields or a plain message. Each public method builds an AppHttpRequest labelled with one
 * of the tag constants and adds its form parameters. It then attaches a listener that turns the
 * JSON "code" into calls on the caller's HttpRequestListener, and executes the request. The room
 * request takes a region id, which the KeyValueBean ids delivered by requestRegion can supply.
 * cancelRequest drops work by tag, and the three order methods share one tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.KeyValueBean;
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

/**
 * Holds no instance fields; each request's state lives only in the local HttpRequest and its
 * anonymous listener, so one model can run several requests side by side.
 */
public class MountPublishModel extends BaseModel {

    /**
     * Request labels handed to AppHttpRequest here and later to RequestManager.cancelAll in
     * cancelRequest.
     */
    public static final String TAG_MOUNT_PUBLISH_INFO = "tag_mount_publish_info";
    public static final String TAG_MOUNT_REGION = "tag_mount_region";
    /**
     * Shared by all three order-creation methods, so cancelRequest handles them with a single
     * cancelAll call on this tag.
     */
    public static final String TAG_CREATE_ORDER = "tag_create_order";
    public static final String TAG_MOUNT_ROOM = "tag_mount_room";

    /**
     * Delivers the deposit as an Integer to onResponseSuccess and adds no form parameters of its
     * own.
     */
    public void requestPublishInfo(final HttpRequestListener<Integer> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/decorate/showdeposit", TAG_MOUNT_PUBLISH_INFO);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            // Every callback checks listener for null, so a null listener still sends the request,
            // but nothing is reported back.
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt returns 0 when "code" is missing or not numeric, and optString returns ""
                // for a missing "description", so a body without "code" is handled as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                // Code 0 means success and 1 goes to onTokenError. Any other value, e.g. 2 or -1,
                // goes to onResponseError, and both error paths carry the server's description.
                if (code == 0) {
                    // A missing or non-numeric "deposit" becomes 0 here rather than an error.
                    int deposit = response.optInt("deposit");
                    if (listener != null) {
                        listener.onResponseSuccess(code, deposit);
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
     * Returns the regions as KeyValueBean pairs of id and title; an absent "region" array gives an
     * empty list rather than an error.
     */
    public void requestRegion(final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/decorate/showregiond", TAG_MOUNT_REGION);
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
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // optJSONArray gives null for a missing or non-array "region" value, which
                    // selects the empty-list branch below.
                    JSONArray array = response.optJSONArray("region");
                    if (array != null) {
                        List<KeyValueBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // leaving OnResponse before any success call, unlike the opt lookups
                            // around it.
                            JSONObject object = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(object.optInt("id"));
                            // The bean's name comes from the "title" key; a missing id becomes 0
                            // and a missing title becomes "". The list keeps the array's order.
                            bean.setName(object.optString("title"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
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
     * Parses exactly like requestRegion but reads the "house" array, and sends the chosen region
     * id with the request.
     */
    public void requestRoom(int regionId, final HttpRequestListener<List<KeyValueBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/decorate/showhouse", TAG_MOUNT_ROOM);
        request.setMethod(1);
        // regionId goes out under the form key "regionid"; an id taken from a requestRegion result
        // fits here.
        request.addParam("regionid", regionId);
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
                    JSONArray array = response.optJSONArray("house");
                    if (array != null) {
                        List<KeyValueBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(object.optInt("id"));
                            bean.setName(object.optString("title"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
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
     * Posts the order form and, on success, wraps the order number "orderSn" and the order string
     * "order" in an AliBean.
     */
    public void createAlipayOrder(String name, int region, int room, String area, String company,
                                  long startTime, long endTime, int deposit, String remark, final HttpRequestListener<AliBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/decorate/commitpay", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("userName", name);
        request.addParam("region", region);
        request.addParam("room", room);
        request.addParam("area", area);
        request.addParam("company", company);
        // startTime and endTime are posted as the long values given, with no unit conversion,
        // unlike NannyPayModel, which turns its time text into seconds first.
        request.addParam("startTime", startTime);
        request.addParam("endTime", endTime);
        request.addParam("deposit", deposit);
        request.addParam("remark", remark);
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
                    String orderNo = response.optString("orderSn");
                    // Both strings fall back to "" when absent, so an AliBean is built even from a
                    // code-0 body that has neither key.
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
     * Posts the same form fields as createAlipayOrder to a different endpoint and reads WeChat
     * payment fields from a nested "WechatBean" object.
     */
    public void createWechatOrder(String name, int region, int room, String area, String company,
                                  long startTime, long endTime, int deposit, String remark, final HttpRequestListener<WxBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/decorate/commitweixin", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("username", name);
        request.addParam("region", region);
        request.addParam("room", room);
        request.addParam("area", area);
        request.addParam("company", company);
        request.addParam("startTime", startTime);
        request.addParam("endTime", endTime);
        request.addParam("deposit", deposit);
        request.addParam("remark", remark);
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
                        // Each field is copied as a string, so a numeric "timeStamp" arrives in
                        // its text form, and any absent key becomes "".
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

    /**
     * Posts the same form fields as the other order methods but expects no payment data; on
     * success the caller gets the server's description string.
     */
    public void createNormalOrder(String name, int region, int room, String area, String company,
                                  long startTime, long endTime, int deposit, String remark, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/decorate/commit", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("username", name);
        request.addParam("region", region);
        request.addParam("room", room);
        request.addParam("area", area);
        request.addParam("company", company);
        request.addParam("startTime", startTime);
        request.addParam("endTime", endTime);
        request.addParam("deposit", deposit);
        request.addParam("remark", remark);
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
                // The success payload is desc itself, so it is "" when the body has no
                // "description".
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

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_MOUNT_PUBLISH_INFO);
        RequestManager.cancelAll(TAG_MOUNT_REGION);
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_MOUNT_ROOM);
    }
}

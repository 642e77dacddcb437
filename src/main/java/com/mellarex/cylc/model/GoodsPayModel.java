/*
 * Drives the checkout calls for a goods order: reading the user's current delivery address,
 * creating an order for one of two payment channels, and reporting a completed payment back to the
 * server. Each public method builds an AppHttpRequest with a tag, wires a callback that maps reply
 * code 0 to success, 1 to onTokenError and other codes to onResponseError, and starts the request.
 * The create methods read an order number from their reply. The payment-report methods send an
 * order number as orderSn, the same key createAlipayOrder reads it from. cancelRequest cancels by
 * all three tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsPayModel extends BaseModel {

    /**
     * Tag for requestNowAddress alone.
     */
    public static final String TAG_REQUEST_NOW_ADDRESS = "tag_request_now_address";
    /**
     * Used by both createAlipayOrder and createWechatOrder, so cancelling it stops either kind of
     * order creation.
     */
    public static final String TAG_CREATE_ORDER = "tag_create_order";
    /**
     * Shared by paySuccess and wechatPaySuccess, so one cancel covers both payment reports.
     */
    public static final String TAG_PAY_SUCCESS = "tag_pay_success";

    /**
     * Sends no parameters of its own. The current address comes back as a single userAddress
     * object rather than a list.
     */
    public void requestNowAddress(final HttpRequestListener<AddressListBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/property/now", TAG_REQUEST_NOW_ADDRESS);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    JSONObject userAddress = jsonObject.optJSONObject("userAddress");
                    // A code-0 reply without a userAddress object gives no result callback, so the
                    // listener gets neither success nor error.
                    if (userAddress != null) {
                        AddressListBean listBean = new AddressListBean();
                        // addressId fills the bean's id. The two boolean fields read as false when
                        // missing, because optBoolean defaults to false.
                        listBean.setId(userAddress.optInt("addressId"));
                        listBean.setName(userAddress.optString("receiveName"));
                        listBean.setPhone(userAddress.optString("mobile"));
                        listBean.setAddress(userAddress.optString("receiveAddress"));
                        listBean.setIsValidate(userAddress.optBoolean("validate"));
                        listBean.setNow(userAddress.optBoolean("now"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, listBean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            // Transport failures bypass the code checks; the VolleyError itself is not passed on,
            // only onNetworkError is called.
            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
     * Each order detail travels as a separate parameter. goodList is passed through as a string
     * the caller has already encoded.
     */
    public void createAlipayOrder(String name, String mobile, String address, int addressId, int storeId, String goodList, final HttpRequestListener<AliBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/property/create", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("userName", name);
        request.addParam("mobile", mobile);
        request.addParam("address", address);
        request.addParam("addressId", addressId);
        request.addParam("storeId", storeId);
        request.addParam("goodList", goodList);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    // Both fields are read with optString, so missing values become empty strings
                    // and an AliBean is still delivered as success.
                    String orderNo = jsonObject.optString("orderSn");
                    String order = jsonObject.optString("order");
                    AliBean aliBean = new AliBean(orderNo, order);
                    if (listener != null) {
                        listener.onResponseSuccess(code, aliBean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
     * Takes the same parameters as createAlipayOrder but uses a different endpoint and reply
     * shape. It shares TAG_CREATE_ORDER with createAlipayOrder.
     */
    public void createWechatOrder(String name, String mobile, String address, int addressId, int storeId, String goodList, final HttpRequestListener<WxBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/property/generate", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("userName", name);
        request.addParam("mobile", mobile);
        request.addParam("address", address);
        request.addParam("addressId", addressId);
        request.addParam("storeId", storeId);
        request.addParam("goodList", goodList);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    // The WechatBean object is looked up with this exact casing. Without it, a
                    // code-0 reply yields no result callback.
                    JSONObject wechatBean = jsonObject.optJSONObject("WechatBean");
                    if (wechatBean != null) {
                        WxBean wxBean = new WxBean();
                        // Fields are copied one to one into WxBean as strings, including the key
                        // oderNo as the server spells it. optString turns a numeric timeStamp into
                        // its text form, and missing keys become empty strings.
                        wxBean.setOderNo(wechatBean.optString("oderNo"));
                        wxBean.setAppId(wechatBean.optString("appId"));
                        wxBean.setPartnerId(wechatBean.optString("partnerId"));
                        wxBean.setPrepayId(wechatBean.optString("prepayId"));
                        wxBean.setPackageValue(wechatBean.optString("packageValue"));
                        wxBean.setNonceStr(wechatBean.optString("nonceStr"));
                        wxBean.setTimeStamp(wechatBean.optString("timeStamp"));
                        wxBean.setSign(wechatBean.optString("sign"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, wxBean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
     * Reports a completed payment by order number. payType is sent as given, and on success the
     * listener receives the server's description text.
     */
    public void paySuccess(final int payType, String orderNo, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/property/xiugai", TAG_PAY_SUCCESS);
        request.setMethod(1);
        request.addParam("payType", payType);
        request.addParam("orderSn", orderNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
     * Matches paySuccess except for the endpoint path, and uses the same TAG_PAY_SUCCESS tag.
     */
    public void wechatPaySuccess(final int payType, String orderNo, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/wei/notify", TAG_PAY_SUCCESS);
        request.setMethod(1);
        request.addParam("payType", payType);
        request.addParam("orderSn", orderNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, description);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
     * Cancels by every tag this class uses, so all five kinds of request stop, whichever of them
     * were started.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_NOW_ADDRESS);
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_PAY_SUCCESS);
    }
}

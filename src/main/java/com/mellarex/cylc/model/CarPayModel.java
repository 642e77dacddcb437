/*
 * Creates parking payment orders and reports payment results over HTTP. createAliOrder and
 * createWxOrder post the same order request with payType 1 or 2 and build a CarPayOrderBean from
 * the reply; paySuccess posts an order number back. testGetOrder and testNotice call a second
 * service whose plain-string replies are parsed as JSON with "status" and "msg" keys. Every method
 * relays the request's lifecycle callbacks to the listener and sorts replies into success, token
 * error (1) and other errors, while cancelRequest cancels all of them through the two shared tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.CarPayOrderBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CarPayModel extends BaseModel {

    /**
     * Shared by createAliOrder, createWxOrder, testGetOrder and testNotice, so cancelling this tag
     * drops any of them that are pending.
     */
    public static final String TAG_CREATE_ORDER = "tag_create_order";
    /**
     * Used only by paySuccess.
     */
    public static final String TAG_PAY_SUCCESS = "tag_pay_success";

    /**
     * Precondition: carNo must be non-null and at least one character long, or the substring calls
     * throw before any request is sent.
     */
    public void createAliOrder(final String name, final String phone, final String carNo, final HttpRequestListener<CarPayOrderBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/key/open", TAG_CREATE_ORDER);
        // 1 = POST
        request.setMethod(1);
        // insert a dash after the first character of the plate number
        String flag = carNo.substring(0,1);
        // Example: "A12345" becomes "A-12345"; a one-character "A" becomes "A-".
        String second = carNo.substring(1);
        String carNoStr = flag+"-"+second;
        // payType is the only request parameter that differs from createWxOrder, which sends 2 to
        // the same endpoint.
        request.addParam("payType", 1);
        request.addParam("carNum", carNoStr);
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
            public void OnResponse(JSONObject result) throws JSONException {
                // optInt returns 0 if "code" is absent, so such a reply enters the success branch.
                int errCode = result.optInt("code");
                String errInfo = result.optString("description");
                if (errCode == 0) {
                    JSONObject jsonObject = result.optJSONObject("parkAlipay");
                    // If "parkAlipay" is missing, this branch makes no success or error callback
                    // for the reply.
                    if(jsonObject != null){
                        CarPayOrderBean bean = new CarPayOrderBean();
                        // The order string comes from the top level of the reply, while
                        // "parkAlipay" supplies the displayed order details.
                        bean.setOrderInfo(result.optString("order"));
                        bean.setOrderNo(jsonObject.optString("orderNo"));
                        bean.setCarNo(jsonObject.optString("carNo"));
                        bean.setArea(jsonObject.optString("area"));
                        bean.setStartTime(jsonObject.optString("startTime"));
                        bean.setEndTime(jsonObject.optString("endTime"));
                        // fee is read with optInt, so a missing value becomes 0 and a fractional
                        // one is truncated.
                        bean.setFee(jsonObject.optInt("fee"));
                        if (listener != null) {
                            listener.onResponseSuccess(errCode, bean);
                        }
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


    /**
     * Same carNo precondition and dash formatting as createAliOrder; only payType and the reply
     * parsing differ.
     */
    public void createWxOrder(final String name, final String phone, final String carNo, final HttpRequestListener<CarPayOrderBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/key/open", TAG_CREATE_ORDER);
        // 1 = POST
        request.setMethod(1);
        String flag = carNo.substring(0,1);
        String second = carNo.substring(1);
        String carNoStr = flag+"-"+second;
        request.addParam("payType", 2);
        request.addParam("carNum", carNoStr);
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
            public void OnResponse(JSONObject result) throws JSONException {
                int errCode = result.optInt("code");
                String errInfo = result.optString("description");
                if (errCode == 0) {
                    // Both "WechatBean" and "parkAlipay" must be present; if either is missing, no
                    // success or error callback is made for this reply.
                    JSONObject wxObject = result.optJSONObject("WechatBean");
                    JSONObject jsonObject = result.optJSONObject("parkAlipay");
                    if(wxObject != null && jsonObject != null){
                        CarPayOrderBean orderBean = new CarPayOrderBean();
                        // The WeChat payment fields are copied as strings, including timeStamp;
                        // orderInfo is not set on this path, unlike in createAliOrder.
                        orderBean.setAppId(wxObject.optString("appId"));
                        orderBean.setPartnerId(wxObject.optString("partnerId"));
                        orderBean.setPrepayId(wxObject.optString("prepayId"));
                        orderBean.setPackageValue(wxObject.optString("packageValue"));
                        orderBean.setNonceStr(wxObject.optString("nonceStr"));
                        orderBean.setTimeStamp(wxObject.optString("timeStamp"));
                        orderBean.setSign(wxObject.optString("sign"));
                        // Order details still come from "parkAlipay", the same key createAliOrder
                        // reads.
                        orderBean.setOrderNo(jsonObject.optString("orderNo"));
                        orderBean.setCarNo(jsonObject.optString("carNo"));
                        orderBean.setArea(jsonObject.optString("area"));
                        orderBean.setStartTime(jsonObject.optString("startTime"));
                        orderBean.setEndTime(jsonObject.optString("endTime"));
                        orderBean.setFee(jsonObject.optInt("fee"));
                        if (listener != null) {
                            listener.onResponseSuccess(errCode, orderBean);
                        }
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

    /**
     * Reports a finished payment for orderNo, sent as "orderSn"; on success the listener receives
     * the reply's "description" text rather than parsed data.
     */
    public void paySuccess(final String orderNo, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/key/alter", TAG_PAY_SUCCESS);
        // 1 = POST
        request.setMethod(1);
        request.addParam("orderSn", orderNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject result) throws JSONException {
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
        // Cancels both tags, which also covers testGetOrder and testNotice because they reuse
        // TAG_CREATE_ORDER.
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_PAY_SUCCESS);
    }


    /**
     * Posts a create-order request to a different host and port and reads its reply as a string;
     * as in the other order methods, carNo must be non-empty.
     */
    public void testGetOrder(final String carNo,final HttpRequestListener<CarPayOrderBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8080/createOrder.do", TAG_CREATE_ORDER);
        // 1 = POST
        request.setMethod(1);
        String flag = carNo.substring(0,1);
        String second = carNo.substring(1);
        String carNoStr = flag+"-"+second;
        // This endpoint's fields all carry an "attributes." prefix; the park code, businesser code
        // and order type are literal values.
        request.addParam("attributes.parkCode","YOUR_PARK_CODE");
        request.addParam("attributes.carNo", carNoStr);
        request.addParam("attributes.businesserCode", "YOUR_BUSINESSER_CODE");
        request.addParam("attributes.orderType", "VNP");
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String response) throws JSONException {
                // The body is parsed here rather than by the request layer; a non-JSON body throws
                // JSONException out of OnResponse before any listener call.
                JSONObject result = new JSONObject(response);
                // This service reports its result in "status" and "msg" instead of "code" and
                // "description", but the same mapping applies: 0 is success, 1 a token error,
                // anything else a response error.
                int errCode = result.optInt("status");
                String errInfo = result.optString("msg");
                if (errCode == 0) {
                    JSONObject wxObject = result.optJSONObject("data");
                    if(wxObject != null){
                        CarPayOrderBean orderBean = new CarPayOrderBean();
                        orderBean.setOrderNo(wxObject.optString("orderNo"));
                        // The bean keeps the dashed plate that was sent in the request rather than
                        // a value from the reply.
                        orderBean.setCarNo(carNoStr);
                        orderBean.setArea(wxObject.optString("parkName"));
                        orderBean.setStartTime(wxObject.optString("startTime"));
                        orderBean.setEndTime(wxObject.optString("endTime"));
                        // fee is converted to cents
                        orderBean.setFee((int) Math.round(wxObject.optDouble("serviceFee")*100));
                        if (listener != null) {
                            listener.onResponseSuccess(errCode, orderBean);
                        }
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
        // executeStringRequest matches the IRequestListener<String> above; the JSON methods pair
        // executeJsonObjectRequest with JSONObject listeners.
        request.executeStringRequest();
    }



    /**
     * Queries the payment result for orderNo on the second service, sending tradeStatus and
     * isCallBack as 0; on success the listener receives "orderNo" from the reply's "data" object.
     */
    public void testNotice(final String orderNo,final HttpRequestListener<String> listener){
        // Reuses TAG_CREATE_ORDER, so cancelRequest, or any cancellation by that tag, also cancels
        // this query.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8080/queryPayResult.do", TAG_CREATE_ORDER);
        // 1 = POST
        request.setMethod(1);
        request.addParam("attributes.orderNo", orderNo);
        request.addParam("attributes.tradeStatus", 0);
        request.addParam("attributes.isCallBack", 0);
        request.setRequestListener(new HttpRequest.IRequestListener<String>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(String response) throws JSONException {
                JSONObject result = new JSONObject(response);
                int errCode = result.optInt("status");
                String errInfo = result.optString("msg");
                if (errCode == 0) {
                    JSONObject wxObject = result.optJSONObject("data");
                    // Without a "data" object, no success or error callback is made for this
                    // reply.
                    if(wxObject != null){
                        if (listener != null) {
                            listener.onResponseSuccess(errCode, wxObject.optString("orderNo"));
                        }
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
        request.executeStringRequest();
    }
}

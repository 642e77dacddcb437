/*
 * Handles the server calls behind a group-buy detail screen. It loads one group buy with its slide
 * images, places orders in three ways (a general order call, a WeChat call and an Alipay call),
 * reports an Alipay order as paid, and lists who has joined a group. Each method builds an
 * AppHttpRequest under a tag, adds parameters, attaches an anonymous listener and starts the
 * request. Reply "code" 0 is parsed and passed to onResponseSuccess, 1 goes to onTokenError, any
 * other value goes to onResponseError, and a transport failure goes to onNetworkError.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.GroupBuyDetailBean;
import com.mellarex.cylc.model.bean.GroupBuyDetailFirstBean;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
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
 * Declares no instance fields, so calls are independent and several may be pending at once; they
 * are told apart only by their tag.
 */
public class GroupBuyDetailModel extends BaseModel {

    /**
     * Tag for the detail request in requestFirs; each tag is passed to AppHttpRequest here and to
     * RequestManager.cancelAll in cancelRequest.
     */
    public final static String TAG_GROUP_BUY_FIRST = "tag_group_buy_first";
    /**
     * Shared by createOrder, createWechatOrder and createAlipayOrder, so cancelling this tag drops
     * whichever of the three are pending.
     */
    public final static String TAG_CREATE_ORDER = "tag_create_order";
    public final static String TAG_REQUEST_DETAIL = "tag_request_detail";
    public final static String TAG_ALIPAY_SUCCESS_CHANGE_ORDER = "tag_alipay_success_change_order";

    /**
     * 拼团详情
     */
    public void requestFirs(int id, final HttpRequestListener<GroupBuyDetailFirstBean> listener) {
        // The numeric group id is the only parameter, sent as "tuanId"; the reply holds the group
        // in an "xcommunityTuan" object with its slide list nested inside.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/groupon/detail", TAG_GROUP_BUY_FIRST);
        request.setMethod(1);
        request.addParam("tuanId", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // The listener may be null, and every callback is guarded, so a call with no
                // listener still runs without reporting anything.
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 when "code" is missing or not numeric, so a reply without a code
                // takes the success branch; optString gives "" for a missing description.
                int err = response.optInt("code");
                String message = response.optString("description");
                if (err == 0) {
                    GroupBuyDetailFirstBean detailFirstBean = new GroupBuyDetailFirstBean();
                    //大图
                    List<String> listUrls;
                    JSONObject jsonFirstData = response.optJSONObject("xcommunityTuan");
                    // If code is 0 but "xcommunityTuan" is absent, this handler reports neither
                    // success nor error.
                    if (jsonFirstData != null) {
                        //第一组数据
                        GroupBuyListBean groupBuyListBean = new GroupBuyListBean();
                        groupBuyListBean.setId(jsonFirstData.optInt("tuanId"));
                        groupBuyListBean.setNum(jsonFirstData.optInt("num"));
                        groupBuyListBean.setTitle(jsonFirstData.optString("title"));
                        groupBuyListBean.setThumb(jsonFirstData.optString("thumb"));
                        groupBuyListBean.setDescription(jsonFirstData.optString("description"));
                        groupBuyListBean.setEndTimeStr(jsonFirstData.optString("endTimeStr"));
                        // Prices are read with optInt, so a fractional price loses its fraction
                        // and a missing one becomes 0.
                        groupBuyListBean.setMarketPrice(jsonFirstData.optInt("marketPrice"));
                        groupBuyListBean.setProductPrice(jsonFirstData.optInt("productPrice"));
                        groupBuyListBean.setPayNum(jsonFirstData.optInt("paynum"));
                        detailFirstBean.setBean(groupBuyListBean);
                        //大图
                        JSONArray jsonArray = jsonFirstData.optJSONArray("slideList");
                        // The list is created even when there are no slides, so setUrls gets an
                        // empty list rather than null when "slideList" is missing.
                        listUrls = new ArrayList<>();
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // getJSONObject throws JSONException for an entry that is not an
                                // object; the exception leaves OnResponse before any success
                                // callback.
                                JSONObject object = jsonArray.getJSONObject(i);
                                listUrls.add(object.optString("url"));
                            }
                        }
                        detailFirstBean.setUrls(listUrls);
                        if (listener != null) {
                            // Example:
                            // {"code":0,"xcommunityTuan":{"tuanId":7,"slideList":[{"url":"a"},{"url":"b"}]}}
                            // gives a bean with id 7 and urls [a, b].
                            listener.onResponseSuccess(err, detailFirstBean);
                        }
                    }
                } else if (err == 1) {
                    // Code 1 goes to onTokenError instead of the general error callback, and it
                    // carries the server's description.
                    if (listener != null) {
                        listener.onTokenError(err, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(err, message);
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
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * 下单
     */
    public void createOrder(final Context context, final GroupBuyListBean bean, String phone, final String name, String address,
                            final int type, String pushId, final HttpRequestListener<GroupBuyListBean> listener) {
        // Places an order for the group in bean; type is sent as payType and also decides below
        // which reply fields are copied back.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/nauriBin/jilu", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("tuanId", bean.getId());
        request.addParam("mobile", phone);
        request.addParam("userName", name);
        request.addParam("address", address);
        request.addParam("payType", type);
        request.addParam("pushId", pushId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int err = response.optInt("code");
                String message = response.optString("description");
                if (err == 0) {

                    if (type == 1) {//余额支付
                        response.optInt("balance");
                        AppInfo.getUserBean(context);
                    } else if (type == 2 || type == 3) { //微信|支付宝
                        String orderNo = response.optString("orderSn");
                        bean.setOrderNo(orderNo);
                    }

                    //拼接url获取拼团信息
                    String shateUrl = response.optString("pay_url");
                    // The share URL is set for every payment type, including those outside 1 to 3,
                    // and becomes "" when "pay_url" is missing.
                    bean.setShareUrl(shateUrl);

                    if (listener != null) {
                        // The caller's own GroupBuyListBean is changed and passed back, so the
                        // caller's reference already holds the new order number and share URL.
                        listener.onResponseSuccess(err, bean);
                    }

                } else if (err == 1) {
                    if (listener != null) {
                        listener.onTokenError(err, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(err, message);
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
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * 下单(微信支付)
     */
    public void createWechatOrder(final Context context, final GroupBuyListBean bean, String phone, final String name, String address,
                                  final int type, String pushId, final HttpRequestListener<WxBean> listener) {
        // Sends the same parameters as createOrder. The reply carries the fields of a WeChat Pay
        // app payment request, which are copied into a WxBean.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/groupon/all/wexin", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("tuanId", bean.getId());
        request.addParam("mobile", phone);
        request.addParam("userName", name);
        request.addParam("address", address);
        request.addParam("payType", type);
        request.addParam("pushId", pushId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int err = response.optInt("code");
                String message = response.optString("description");
                if (err == 0) {
                    // Success needs a "WechatBean" object in the reply; without one, code 0
                    // produces no callback from this handler.
                    JSONObject jsonWxData = response.optJSONObject("WechatBean");
                    if(jsonWxData != null) {
                        WxBean wxBean = new WxBean();
                        wxBean.setOderNo(jsonWxData.optString("oderNo"));
                        wxBean.setAppId(jsonWxData.optString("appId"));
                        wxBean.setPartnerId(jsonWxData.optString("partnerId"));
                        wxBean.setPrepayId(jsonWxData.optString("prepayId"));
                        wxBean.setPackageValue(jsonWxData.optString("packageValue"));
                        wxBean.setNonceStr(jsonWxData.optString("nonceStr"));
                        wxBean.setTimeStamp(jsonWxData.optString("timeStamp"));
                        wxBean.setSign(jsonWxData.optString("sign"));
                        // The share URL is read from the top level of the reply, not from inside
                        // "WechatBean".
                        wxBean.setShareUrl(response.optString("shareUrl"));
                        if (listener != null) {
                            listener.onResponseSuccess(err, wxBean);
                        }
                    }
                } else if(err == 6) {
                    if (listener != null) {
                        listener.onResponseError(err, message);
                    }
                }else if (err == 1) {
                    if (listener != null) {
                        listener.onTokenError(err, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(err, message);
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
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * 下单(支付宝支付)
     */
    public void createAlipayOrder(final Context context, final GroupBuyListBean bean, String phone, final String name, String address,
                            final int type, String pushId, final HttpRequestListener<AliBean> listener) {
        // Alipay order; the parameters match createOrder and the reply carries an order number and
        // an "order" string.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/groupon/all/pay", TAG_CREATE_ORDER);
        request.setMethod(1);
        request.addParam("tuanId", bean.getId());
        request.addParam("mobile", phone);
        request.addParam("userName", name);
        request.addParam("address", address);
        request.addParam("payType", type);
        request.addParam("pushId", pushId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int err = response.optInt("code");
                String message = response.optString("description");
                if (err == 0) {
                    // No nested object is required here, so code 0 always reaches
                    // onResponseSuccess, with "" for any field that is missing.
                    String orderSn = response.optString("orderSn");
                    String order = response.optString("order");
                    String shareUrl = response.optString("shareUrl");
                    // The "order" string is handed to AliBean unparsed, together with the order
                    // number.
                    AliBean aliBean = new AliBean(orderSn, order);
                    aliBean.setShareUrl(shareUrl);
                    if (listener != null) {
                        listener.onResponseSuccess(err, aliBean);
                    }
                } else if(err == 6) {
                    if (listener != null) {
                        listener.onResponseError(err, message);
                    }
                }else if (err == 1) {
                    if (listener != null) {
                        listener.onTokenError(err, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(err, message);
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
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * 改变状态 支付宝
     */
    public void changePayStatus(String orderNo, String pushId, final HttpRequestListener<String> listener) {
        // Reports an Alipay payment to the server by order number; on code 0 the success payload
        // is the server's description text and not a parsed result.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/nauriBin/xiugaizhuangtai", TAG_ALIPAY_SUCCESS_CHANGE_ORDER);
        request.setMethod(1);
        request.addParam("orderSn", orderNo);
        request.addParam("pushId", pushId);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int err = response.optInt("code");
                String message = response.optString("description");
                if (err == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(err, message);
                    }
                } else if (err == 1) {
                    if (listener != null) {
                        listener.onTokenError(err, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(err, message);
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
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * 拼团详情列表
     */
    public void requestDetail(final String tuanSn, final HttpRequestListener<List<GroupBuyDetailBean>> listener) {
        // Lists the members of one group, keyed by the serial string tuanSn and not by the numeric
        // tuanId that requestFirs sends.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/groupon/showInfo", TAG_REQUEST_DETAIL);
        request.setMethod(1);
        request.addParam("tuanSn", tuanSn);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int err = response.optInt("code");
                String message = response.optString("description");
                if (err == 0) {
                    JSONArray jsonArray = response.optJSONArray("xcommunityTuans");
                    if (jsonArray != null){
                        List<GroupBuyDetailBean> detailList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            GroupBuyDetailBean bean = new GroupBuyDetailBean();
                            bean.setAvatar(jsonObject.optString("avatar"));
                            // The member's nickname is stored as userName, and "datelineStr" is
                            // stored as the display time.
                            bean.setUserName(jsonObject.optString("nickName"));
                            bean.setTime(jsonObject.optString("datelineStr"));
                            detailList.add(bean);
                        }
                        if (listener != null){
                            listener.onResponseSuccess(err, detailList);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(err, new ArrayList<GroupBuyDetailBean>());
                    }
                } else if (err == 1) {
                    if (listener != null) {
                        listener.onTokenError(err, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(err, message);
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
                if(listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels pending requests under all four tags, including all three order calls through
        // the shared TAG_CREATE_ORDER.
        RequestManager.cancelAll(TAG_GROUP_BUY_FIRST);
        RequestManager.cancelAll(TAG_ALIPAY_SUCCESS_CHANGE_ORDER);
        RequestManager.cancelAll(TAG_CREATE_ORDER);
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
    }
}

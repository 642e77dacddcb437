/*
 * Loads the points mall home data and refreshes the user's points count, using a separate tag for
 * each kind of request. requestDetail parses "data" into an IntegralBean holding a banner picture
 * list and a goods list. refreshIntegral writes the returned count into the user bean saved by
 * AppInfo. Both methods pass request callbacks on to an HttpRequestListener and split replies by
 * code into success, token error (1) and other errors. cancelRequest cancels both tags.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.IntegralBean;
import com.mellarex.cylc.model.bean.IntegralGoodsBean;
import com.mellarex.cylc.model.bean.UserBean;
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

public class IntegralModel extends BaseModel {

    /**
     * Same string as IFifthTabModel.TAG_INTEGRAL, so cancelRequest here also reaches
     * refreshIntegral calls made through that class.
     */
    public static final String TAG_INTEGRAL = "tag_integral";
    public static final String TAG_REQUEST_LIST = "tag_request_integral_list";

    public void requestDetail(final HttpRequestListener<IntegralBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/mall/points/home",
                TAG_REQUEST_LIST);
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
                    // If code is 0 but "data" is missing or not an object, the reply produces no
                    // success, token or error callback. Only the pre- and post-execute callbacks
                    // reach the listener.
                    JSONObject object = response.optJSONObject("data");
                    if (object != null) {
                        IntegralBean bean = new IntegralBean();
                        JSONArray picArray = object.optJSONArray("picList");
                        // Both lists are always set on the bean here, and are empty when their
                        // array is absent.
                        List<AutoPicBean> picList = new ArrayList<>();
                        if (picArray != null) {
                            for (int i = 0; i < picArray.length(); i++) {
                                JSONObject picObject = picArray.getJSONObject(i);
                                AutoPicBean picBean = new AutoPicBean();
                                // This reply uses the keys "imgUrl", "webUrl" and "desc", not the
                                // keys the home reply uses.
                                picBean.setImgUrl(picObject.optString("imgUrl"));
                                picBean.setWebUrl(picObject.optString("webUrl"));
                                picBean.setDesc(picObject.optString("desc"));
                                picList.add(picBean);
                            }
                        }
                        bean.setPicList(picList);
                        JSONArray goodsArray = object.optJSONArray("goodsList");
                        List<IntegralGoodsBean> goodsList = new ArrayList<>();
                        if (goodsArray != null) {
                            for (int i = 0; i < goodsArray.length(); i++) {
                                JSONObject goodsObject = goodsArray.getJSONObject(i);
                                IntegralGoodsBean goodsBean = new IntegralGoodsBean();
                                goodsBean.setId(goodsObject.optInt("id"));
                                goodsBean.setUrl(goodsObject.optString("url"));
                                goodsBean.setGoodsTitle(goodsObject.optString("goodsTitle"));
                                // "integral" is the points cost, and it defaults to 0 when absent.
                                // String fields default to "".
                                goodsBean.setIntegral(goodsObject.optInt("integral"));
                                goodsBean.setStartTime(goodsObject.optString("startTime"));
                                goodsBean.setEndTime(goodsObject.optString("endTime"));
                                goodsBean.setProcess(goodsObject.optString("process"));
                                goodsBean.setNotice(goodsObject.optString("notice"));
                                goodsBean.setDescription(goodsObject.optString("description"));
                                goodsBean.setType(goodsObject.optString("type"));
                                goodsBean.setIsBuy(goodsObject.optInt("isBuy"));
                                // The price is read from "promotion_price" and is 0 when that key
                                // is missing.
                                goodsBean.setPrice(goodsObject.optInt("promotion_price"));
                                JSONArray picList1 = goodsObject.optJSONArray("picList");
                                // setPic is called only when the goods item has a non-empty
                                // "picList". Items without pictures keep the bean's default pic
                                // value.
                                if (picList1 != null && picList1.length() > 0) {
                                    List<String> list = new ArrayList<>();
                                    for (int j = 0; j < picList1.length(); j++) {
                                        // Reads the capitalised key "Thumb". An element without it
                                        // adds "" to the list rather than being skipped.
                                        String thumb = picList1.optJSONObject(j).optString("Thumb");
                                        list.add(thumb);
                                    }
                                    goodsBean.setPic(list);
                                }
                                goodsList.add(goodsBean);

                            }
                        }
                        bean.setGoodsList(goodsList);
                        if (listener != null) {
                            // The bean is reported only after every goods item, with its picture
                            // list, has been added.
                            listener.onResponseSuccess(code, bean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        // Code 1 goes to onTokenError. Any other nonzero code goes to
                        // onResponseError.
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
        // Both tags are cancelled, so neither requestDetail nor refreshIntegral can report to a
        // listener after this call has taken effect.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
        RequestManager.cancelAll(TAG_INTEGRAL);
    }

    /**
     * Works like the refreshIntegral in IFifthTabModel. On code 0 the "data" count, or 0 if it is
     * missing, is saved into AppInfo's user bean, but only when listener is non-null.
     */
    public void refreshIntegral(final Context context, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/mall/points/order/integral",
                TAG_INTEGRAL);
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
                    int data = response.optInt("data");
                    if (listener != null) {
                        UserBean userBean = AppInfo.getUserBean(context);
                        userBean.setIntegral(data);
                        AppInfo.saveUserBean(context, userBean);
                        // The listener receives the server description as its success value. The
                        // new count itself lives in the saved user bean.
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
}

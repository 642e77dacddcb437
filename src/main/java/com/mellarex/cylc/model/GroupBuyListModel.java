/*
 * Loads the user's group-buy orders and deletes one order by its order number. Both methods post
 * through AppHttpRequest under their own tag. They sort the reply code the same way: 0 is success,
 * 1 a token error, any other value a response error, and transport failures go to onNetworkError.
 * cancelRequest drops both tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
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

public class GroupBuyListModel extends BaseModel {

    /**
     * The value "request_list" differs from GuideModel's tag string, so cancelling one model's
     * list request leaves the other's running.
     */
    public final static String TAG_REQUEST_LIST = "request_list";
    public final static String TAG_DELETE = "tag_delete";

    /**
     * 列表
     */
    public void requestList(final HttpRequestListener<List<GroupBuyListBean>> listener) {
        // requestList adds no parameters of its own. The orders come back in a "xcommunityTuans"
        // array.
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/groupon/showUser", TAG_REQUEST_LIST);
        request.setMethod(1);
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
                    // The list is created before the null check, so success carries an empty list
                    // when the array is missing.
                    List<GroupBuyListBean> list = new ArrayList<GroupBuyListBean>();
                    if (jsonArray != null){
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            GroupBuyListBean groupBuyListBean = new GroupBuyListBean();
                            // The group serial "tuanSn" is stored in the bean's orderNo field; id
                            // is not set by this mapping.
                            groupBuyListBean.setOrderNo(jsonObject.optString("tuanSn"));
                            groupBuyListBean.setThumb(jsonObject.optString("thumb"));
                            groupBuyListBean.setTitle(jsonObject.optString("title"));
                            // Reads the price with optInt, so a fractional market price loses its
                            // fraction and a missing one becomes 0.
                            groupBuyListBean.setMarketPrice(jsonObject.optInt("marketPrice"));
                            groupBuyListBean.setNum(jsonObject.optInt("num"));

                            //拼接url获取拼团信息
                            String shateUrl = jsonObject.optString("pay_url");
                            // The share URL comes from "pay_url" and becomes "" when that key is
                            // absent.
                            groupBuyListBean.setShareUrl(shateUrl);

                            // Courier name and tracking number come from "delivery" and
                            // "deliveryNum".
                            groupBuyListBean.setExpress(jsonObject.optString("delivery"));
                            groupBuyListBean.setExpressNo(jsonObject.optString("deliveryNum"));
                            list.add(groupBuyListBean);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(err, list);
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
     * 删除
     */
    public void deleteOreder(String orderSn, final HttpRequestListener<String> listener) {
        // The order number is the only parameter, sent as "orderSn".
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/nauriBin/clean", TAG_DELETE);
        request.setMethod(1);
        request.addParam("orderSn", orderSn);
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
                        // On code 0 the payload is the server's description text, not a parsed
                        // object.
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


    @Override
    public void cancelRequest() {
        // Cancels any pending list and delete requests by their tags.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
        RequestManager.cancelAll(TAG_DELETE);
    }
}

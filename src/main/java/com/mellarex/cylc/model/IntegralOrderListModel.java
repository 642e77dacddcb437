/*
 * Fetches the user's points order history and passes it to the listener as a list of
 * IntegralOrderListBean. requestList sends one tagged request, copies each element of the reply's
 * "data" array field by field into a bean, and routes the reply by code into success, token error
 * or other error. cancelRequest cancels by the same tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.IntegralOrderListBean;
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

public class IntegralOrderListModel extends BaseModel {

    /**
     * Shared by requestList and cancelRequest. It must match in both places for cancelling to
     * reach pending list requests.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_integral_order_list";

    /**
     * On success the listener always receives a non-null list, which may be empty.
     */
    public void requestList(final HttpRequestListener<List<IntegralOrderListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/mall/points/order/list",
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
                // A missing "code" reads as 0, so such a reply is parsed as a successful list.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray array = response.optJSONArray("data");
                    // An absent or non-array "data" yields an empty list. The caller therefore
                    // cannot tell "no field" apart from "no orders".
                    List<IntegralOrderListBean> list = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException for a non-object element, which
                            // ends parsing before any listener call.
                            JSONObject object = array.getJSONObject(i);
                            IntegralOrderListBean bean = new IntegralOrderListBean();
                            bean.setId(object.optInt("id"));
                            bean.setOrderNo(object.optString("orderNo"));
                            bean.setCreateTime(object.optString("createTime"));
                            bean.setGoodsImg(object.optString("goodsImg"));
                            bean.setGoodsTitle(object.optString("goodsTitle"));
                            // The int fields "goodsIntegral" and "price" default to 0 when
                            // missing. The string fields default to "".
                            bean.setGoodsIntegral(object.optInt("goodsIntegral"));
                            bean.setName(object.optString("name"));
                            bean.setPhone(object.optString("phone"));
                            bean.setAddress(object.optString("address"));
                            bean.setPrice(object.optInt("price"));
                            list.add(bean);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, list);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        // Code 1 goes to onTokenError with the server's description. Any other
                        // nonzero code goes to onResponseError.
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
                    // Transport failures carry no details to the listener, only the onNetworkError
                    // call.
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
        // Cancels every pending requestList call, since all of them use this one tag.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }

}

/*
 * Fetches the orders with a given status and turns each JSON entry into an OrderListBean carrying
 * its address, store and goods. requestOrderList builds a tagged AppHttpRequest, attaches an
 * adapter that parses the reply, and executes it. cancelRequest drops any pending request under
 * that tag. Code 0 gives the parsed list, code 1 a token error and any other code a response
 * error, while transport failures reach onNetworkError.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.model.bean.StoreListBean;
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

public class OrderListModel extends BaseModel {

    /**
     * Every order list request shares this one tag, so cancelRequest drops all pending ones, not
     * just the latest.
     */
    public static final String TAG_REQUEST_ORDER_LIST = "tag_request_order_list";


    /**
     * The status filter is sent unchanged as the status parameter.
     */
    public void requestOrderList(int status, final HttpRequestListener<List<OrderListBean>> listener) {
        String url = "http://203.0.113.1:8020/aibilin/property/order";
        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_ORDER_LIST);
        request.setMethod(1);
        request.addParam("status", status);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 for a missing or non-numeric code, so such a reply is parsed as a
                // success.
                int code = response.optInt("code");
                String des = response.optString("description");

                if(code == 0)
                {
                    // A missing orderListList array still counts as success, and the listener gets
                    // an empty list, never null.
                    JSONArray responseList = response.optJSONArray("orderListList");
                    List<OrderListBean> orderList = new ArrayList<>();
                    if(responseList != null)
                    {
                        for(int i=0; i<responseList.length(); i++)
                        {
                            // Unlike the opt getters, getJSONObject throws JSONException when an
                            // entry is not an object, and OnResponse declares that exception, so
                            // one bad entry stops parsing before any success callback.
                            JSONObject object = responseList.getJSONObject(i);

                            OrderListBean orderBean = new OrderListBean();
                            // The order number comes from orderSn and the creation time from
                            // dateLineStr, while status is read from the type field rather than
                            // from propertyStatus.
                            orderBean.setOrderId(object.optInt("orderId"));
                            orderBean.setOrderNo(object.optString("orderSn"));
                            orderBean.setGoodId(object.optString("goodId"));
                            orderBean.setPropertyStatus(object.optString("propertyStatus"));
                            orderBean.setCreateTime(object.optString("dateLineStr"));
                            orderBean.setStatus(object.optInt("type"));

                            // Address and store fields sit flat on each order object, so every
                            // order gets its own AddressListBean and StoreListBean built from
                            // them.
                            AddressListBean addressBean = new AddressListBean();
                            addressBean.setId(object.optInt("addressId"));
                            addressBean.setName(object.optString("userName"));
                            addressBean.setPhone(object.optString("mobile"));
                            addressBean.setAddress(object.optString("address"));
                            orderBean.setAddressBean(addressBean);


                            StoreListBean storeBean = new StoreListBean();
                            storeBean.setId(object.optInt("storeId"));
                            // Backslashes in the image path become forward slashes, so a\b.png
                            // turns into a/b.png. A missing field gives an empty string, so
                            // replace never runs on null.
                            storeBean.setHeadUrl(object.optString("log").replace("\\", "/"));
                            storeBean.setPersonName(object.optString("login"));
                            storeBean.setStartTime(object.optString("startTime"));
                            storeBean.setEndTime(object.optString("endTime"));
                            storeBean.setStoreLocation(object.optString("storeAddress"));
                            storeBean.setImgUrl(object.optString("pic").replace("\\", "/"));
                            storeBean.setStoreName(object.optString("title"));
                            storeBean.setCount(object.optInt("count"));
                            storeBean.setLevel(object.optInt("level"));
                            // The express field feeds setSendPrice and sendingPrice feeds
                            // setLimitPrice, both read with optInt, so a fractional value such as
                            // 5.5 becomes 5.
                            storeBean.setSendPrice(object.optInt("express"));
                            storeBean.setLimitPrice(object.optInt("sendingPrice"));

                            orderBean.setStoreBean(storeBean);

                            JSONArray goodsArray = object.optJSONArray("goodsOrders");
                            List<GoodsListBean> goodsList = new ArrayList<>();
                            // The null check sits in the loop condition, so an order without
                            // goodsOrders gets an empty goods list instead of throwing.
                            for(int j=0; goodsArray != null && j<goodsArray.length(); j++)
                            {
                                JSONObject goodsObject = goodsArray.getJSONObject(j);
                                GoodsListBean goodsBean = new GoodsListBean();
                                goodsBean.setGoodsId(goodsObject.optInt("goodId"));
                                // Unlike the store images, the thumb path is kept exactly as sent,
                                // with no backslash replacement.
                                goodsBean.setGoodsImg(goodsObject.optString("thumb"));
                                goodsBean.setGoodsName(goodsObject.optString("title"));
                                goodsBean.setPrice(goodsObject.optInt("price"));
                                goodsBean.setCount(goodsObject.optInt("num"));

                                goodsList.add(goodsBean);
                            }

                            orderBean.setGoodsList(goodsList);

                            orderList.add(orderBean);
                        }
                    }
                    // Reported once after every order is parsed, so the listener gets either the
                    // whole list or, if parsing throws, no success call at all.
                    if(listener != null) listener.onResponseSuccess(code, orderList);
                }
                else if(code == 1)
                {
                    if(listener != null) listener.onTokenError(code, des);
                }
                else
                {
                    if(listener != null) listener.onResponseError(code, des);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels only this model's tag, so requests from OrderDetailModel keep running.
        RequestManager.cancelAll(TAG_REQUEST_ORDER_LIST);
    }
}

/*
 * Submits a return request for an order and reports the result through an
 * HttpRequestListener<String>. submit puts the order number from the given OrderListBean into the
 * request, together with the caller's delivery number and reason. The reply's code selects success
 * (with the server's description), token error or response error, and a transport failure maps to
 * onNetworkError. cancelRequest cancels by the one tag the request uses.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class BackGoodsModel extends BaseModel {

    public static final String TAG_BACK_GOODS_SUBMIT = "tag_back_goods_submit";

    /**
     * bean is dereferenced for its order number, so it must not be null. orderNO is sent as
     * "deliveryNum", while the "orderSn" value comes from bean.
     */
    public void submit(OrderListBean bean, String orderNO, String reason, final HttpRequestListener<String> listener){
        String url = "http://203.0.113.10:8020/aibilin/shop/back";
        HttpRequest httpRequest = new AppHttpRequest(url,TAG_BACK_GOODS_SUBMIT);

        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("goodsId","");
        httpRequest.addParam("orderSn",bean.getOrderNo());
        httpRequest.addParam("deliveryNum",orderNO);
        httpRequest.addParam("backReason",reason);

        //监听
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing "code" reads as 0 and is treated as success, so the description,
                // possibly empty, becomes the success value.
                int code = response.optInt("code");
                String desc = response.optString("description");

                if(code == 0){
                    if (listener != null){
                        listener.onResponseSuccess(code,desc);
                    }
                } else if (code == 1) {
                    if (listener != null){
                        listener.onTokenError(code, desc);
                    }
                } else {
                    if (listener != null){
                        listener.onResponseError(code, desc);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null){
                    listener.onNetworkError();
                }
            }

            @Override
            public void OnPostExecute() {
                if (listener != null){
                    listener.onPostExecute();
                }
            }
        });

        //执行请求
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_BACK_GOODS_SUBMIT);
    }
}

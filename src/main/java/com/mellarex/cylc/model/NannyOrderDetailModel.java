/*
 * Marks a reservation order complete on the server, by its order number, and reports the outcome
 * to an HttpRequestListener of String. orderClear builds a request tagged TAG_CLEAR and attaches a
 * listener that maps the JSON code to success, token error or response error before executing it.
 * cancelRequest cancels that tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：订单详情数据处理
 */
public class NannyOrderDetailModel extends BaseModel {

    public static final String TAG_CLEAR = "tag_clear";

    public void orderClear(String orderNo, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/reservation/myReservationComplete", TAG_CLEAR);
        request.setMethod(1);
        // The order number is a String here, sent under "out_trade_no", unlike the int order id
        // that NannyCommentModel posts as "orderId".
        request.addParam("out_trade_no", orderNo);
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
                // A body without "code" reads as 0 through optInt and so counts as success; the
                // success value is the description text.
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
        RequestManager.cancelAll(TAG_CLEAR);
    }
}

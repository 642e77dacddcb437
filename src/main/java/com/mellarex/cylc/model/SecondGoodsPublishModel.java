/*
 * Publishes a second-hand listing by posting its images, description, prices, quality, seller and
 * phone, then passes the server's outcome to a HttpRequestListener<String>. The listener adapter
 * maps code 0 to success with the description text, 1 to a token error and other codes to an
 * error. cancelRequest cancels by TAG_PUBLISH.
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

public class SecondGoodsPublishModel extends BaseModel {

    public static final String TAG_PUBLISH = "tag_publish";

    /**
     * 发表商品
     *
     * @param content  描述
     * @param oldPrice 原价
     * @param newPrice 卖价
     * @param quality  成色
     * @param seller   卖家
     * @param phone    手机号
     */
    public void publish(String imgs, String content, String oldPrice, String newPrice, String quality, String seller,
                        String phone, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/idleSelling/post", TAG_PUBLISH);
        // POST
        request.setMethod(1);
        // imgs is sent as a single string exactly as given; nothing here splits or uploads it.
        request.addParam("imgs", imgs);
        request.addParam("content", content);
        // Prices arrive as text and are sent as integer hundredths: parse, multiply by 100, then
        // round. For example "0.29" gives 28.999999999999996, which Math.round turns into 29 where
        // a plain int cast would give 28. parseDouble throws on null or non-numeric text before
        // the request is executed, so callers must pass valid numbers for both prices.
        request.addParam("orginalPrice", (int) Math.round(Double.parseDouble(oldPrice) * 100));
        request.addParam("sellPrice", (int) Math.round(Double.parseDouble(newPrice) * 100));
        request.addParam("quality", quality);
        request.addParam("seller", seller);
        request.addParam("phone", phone);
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
                String msg = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, msg);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, msg);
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
        RequestManager.cancelAll(TAG_PUBLISH);
    }
}

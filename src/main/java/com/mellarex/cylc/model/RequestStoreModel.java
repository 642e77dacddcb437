/*
 * Posts a store-opening application form and reports the outcome through a
 * HttpRequestListener<String>. submit maps its seven arguments onto the server's field names,
 * attaches an adapter that turns the reply code into the success, token-error or error callback,
 * and then executes the request. cancelRequest cancels by TAG_SUBMIT.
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

public class RequestStoreModel extends BaseModel {
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * 提交请开店申请
     *
     * @param shopName    商家名称
     * @param location    商家地址
     * @param contactName 联系人
     * @param contactWay  联系方式
     * @param shopLogo    商家logo
     * @param shopLicense 营业执照
     * @param shopPic     商家图片
     */
    public void submit(String shopName, String location, String contactName,
                       String contactWay, String shopLogo, String shopLicense,
                       String shopPic, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/myshop/application/post",
                TAG_SUBMIT);
        // POST
        request.setMethod(1);
        // Argument names differ from the server field names: shopName is sent as title, location
        // as address, contactName as name and contactWay as phone.
        request.addParam("title", shopName);
        request.addParam("address", location);
        request.addParam("name", contactName);
        request.addParam("phone", contactWay);
        // All three image arguments are added unconditionally, whatever their content, unlike the
        // optional file in RepairPublishModel.
        request.addParam("logo", shopLogo);
        request.addParam("license", shopLicense);
        request.addParam("shoppic", shopPic);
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
                        // On code 0 the listener gets the description text; the submitted form
                        // data is not echoed back.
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
        // TAG_SUBMIT has the same value as RepairPublishModel.TAG_SUBMIT.
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}

/*
 * Sends a new address (name, mobile, address) to the server and reports the outcome through an
 * HttpRequestListener<String>. The reply's "code" picks the callback: 0 passes the server's
 * description as the success value, 1 goes to onTokenError, and any other value goes to
 * onResponseError. Transport failures become onNetworkError. cancelRequest cancels by the same tag
 * the request was created with.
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

public class AddressAddModel extends BaseModel {

    /**
     * Holds the same string as AskModel.TAG_SUBMIT; cancelAll is given only the string, so it
     * cannot tell the two tags apart.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    public void submit(String receiveName, String mobile, String receiveAddress, final HttpRequestListener<String> listener){
        String url = "http://203.0.113.10:8020/aibilin/property/add";
        HttpRequest httpRequest = new AppHttpRequest(url, TAG_SUBMIT);
        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("name", receiveName);
        // mobile and receiveAddress are passed on unchanged; receiveAddress is sent under the key
        // "address".
        httpRequest.addParam("mobile", mobile);
        httpRequest.addParam("address", receiveAddress);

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
                // A missing or non-numeric "code" reads as 0 here and so counts as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    if (listener != null){
                        listener.onResponseSuccess(code,desc);
                    }
                }else if(code == 1){
                    if (listener != null){
                        listener.onTokenError(code,desc);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code,desc);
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
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}

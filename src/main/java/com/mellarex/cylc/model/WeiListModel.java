/*
 * Loads the list of property bills for one status value by posting that status and turning each
 * entry of the reply's propertyPayList into a WeiListBean. A code of 0 delivers the list, 1 goes
 * to onTokenError, any other code to onResponseError, and a failed request to onNetworkError.
 * cancelRequest drops pending list requests by their tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.WeiListBean;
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
 * 物业费 Model
 */

public class WeiListModel extends BaseModel {
    /**
     * Tag attached to each list request; cancelRequest cancels by this value.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_wei_list";

    /**
     * 请求账单列表
     *
     * @param status 账单状态
     */
    public void requestList(int status, final HttpRequestListener<List<WeiListBean>> listener) {
        String url = "http://203.0.113.10:8020/aibilin/property/show";

        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_LIST);
        // 1 = POST
        request.setMethod(1);
        // The status argument is sent unchanged as the status form parameter.
        request.addParam("status", status);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing code reads as 0 through optInt and is handled as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray array = response.optJSONArray("propertyPayList");
                    // The list is created before the null check, so a missing propertyPayList
                    // still gives an empty, non-null list on success.
                    List<WeiListBean> list = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException if an entry is not an object, and
                            // the exception leaves this callback uncaught.
                            JSONObject obj = array.getJSONObject(i);
                            WeiListBean weiListBean = new WeiListBean();
                            // Each bean's id is read from propertyId.
                            weiListBean.setId(obj.optInt("propertyId"));
                            weiListBean.setHouseNo(obj.optString("houseNum"));
                            // The price is read as an int, so a fractional amount is truncated and
                            // a missing one gives 0.
                            weiListBean.setMoney(obj.optInt("price"));
                            // The bill's time text comes from payMsg.
                            weiListBean.setTime(obj.optString("payMsg"));
                            weiListBean.setStatus(obj.optInt("status"));
                            list.add(weiListBean);
                        }
                    }

                    if (listener != null)
                        listener.onResponseSuccess(code, list);
                } else if (code == 1) {
                    if (listener != null)
                        listener.onTokenError(code, desc);
                } else {
                    if (listener != null)
                        listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // The VolleyError is dropped; only the fact of failure reaches the listener.
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });

        // Sends the request; the list arrives later through the listener.
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

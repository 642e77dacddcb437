/*
 * Loads the list of service windows for a status value and turns the reply into ServiceListBean
 * objects for a listener. requestList posts the status under TAG_SERVICE_LIST and executes. Its
 * adapter forwards start and finish, builds the list on code 0, and sends code 1 to onTokenError,
 * other codes to onResponseError and transport failures to onNetworkError. cancelRequest cancels
 * by the same tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.ServiceListBean;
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

public class ServiceListModel extends BaseModel {

    public static final String TAG_SERVICE_LIST = "tag_service_list";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SERVICE_LIST);
    }

    /**
     * 获取服务窗口列表
     *
     * @param status 状态
     */
    public void requestList(int status, final HttpRequestListener<List<ServiceListBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/sunshineDistrict/selectServiceWindowList",
                TAG_SERVICE_LIST);
        // POST
        request.setMethod(1);
        // status is sent unchanged as the only form parameter.
        request.addParam("status", status);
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
                    // The array key is serviceListList; if the array is missing, the listener gets
                    // an empty list.
                    JSONArray jsonArray = response.optJSONArray("serviceListList");
                    List<ServiceListBean> list = new ArrayList<>();
                    // The length check only skips the loop for an empty array; the empty list is
                    // delivered either way.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        ServiceListBean item;
                        JSONObject jsonObject;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The element is cast directly, so a non-object entry throws
                            // ClassCastException out of OnResponse instead of the JSONException
                            // that getJSONObject would throw.
                            jsonObject = (JSONObject) jsonArray.get(i);
                            item = new ServiceListBean();
                            item.setId(jsonObject.optInt("id"));
                            item.setTitle(jsonObject.optString("title"));
                            item.setContent(jsonObject.optString("content"));
                            item.setImg(jsonObject.optString("img"));
                            item.setUrl(jsonObject.optString("url"));
                            item.setStatus(jsonObject.optInt("status"));
                            // createtime is kept as the server's text; no date parsing happens
                            // here.
                            item.setCreatetime(jsonObject.optString("createtime"));
                            list.add(item);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, list);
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

}

/*
 * Requests a list of records from one endpoint and maps the "decorateVoList" array into
 * MountListBean objects for a HttpRequestListener. Code 0 always yields a list, possibly empty.
 * Code 1 goes to onTokenError, other codes go to onResponseError, and network failures go to
 * onNetworkError. cancelRequest stops the single tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.MountListBean;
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
 * 装修列表
 */
public class MountListModel extends BaseModel {
    public static final String TAG_MOUNT_LIST = "tag_mount_list";

    /**
     * On code 0 the listener always gets a non-null list. A missing, non-array or empty
     * "decorateVoList" each produce a new empty ArrayList.
     */
    public void requestMountList(String region, final HttpRequestListener<List<MountListBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/decorate/show", TAG_MOUNT_LIST);
        request.setMethod(1);
       //这里没有需要的参数需要传，列表页
        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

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
                    JSONArray array = response.optJSONArray("decorateVoList");
                    // Checking length() here sends an empty array down the same branch as a
                    // missing one.
                    if (array != null && array.length() > 0) {
                        List<MountListBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // which ends OnResponse before any listener call and loses the whole
                            // list.
                            JSONObject item = array.getJSONObject(i);
                            MountListBean bean = new MountListBean();
                            bean.setId(item.optInt("id"));
                            // The title comes from the "houseid" key and the region title from
                            // "region"; the start and end times come from the "startTimeStr" and
                            // "endTimeStr" keys.
                            bean.setTitle(item.optString("houseid"));
                            bean.setRegionTitle(item.optString("region"));
                            bean.setStartTime(item.optString("startTimeStr"));
                            bean.setEndTime(item.optString("endTimeStr"));
                            bean.setStatus(item.optInt("status"));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<MountListBean>());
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
        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // RequestManager.cancelAll is static and keyed only by the tag string, so this also
        // cancels any other pending request tagged with the same value.
        RequestManager.cancelAll(TAG_MOUNT_LIST);
    }

}

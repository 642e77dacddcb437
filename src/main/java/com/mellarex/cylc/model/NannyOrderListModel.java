/*
 * Loads one page of the user's reservation orders, filtered by a status value, and hands them to
 * the caller as NannyOrderListBean objects. requestList sends status, page number and page size.
 * On success, Gson maps the "ordersnList" array onto the bean type. cancelRequest cancels the
 * TAG_LIST tag.
 */
package com.mellarex.cylc.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.NannyOrderListBean;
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

public class NannyOrderListModel extends BaseModel {

    public static final String TAG_LIST = "tag_list";

    /**
     * pageNo goes out as "currPage" and type as "status". No paging arithmetic happens here, so
     * the caller decides which page to ask for next.
     */
    public void requestList(int pageSize, int pageNo, int type, final HttpRequestListener<List<NannyOrderListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/reservation/myReservationList", TAG_LIST);
        request.setMethod(1);
        request.addParam("status", type);
        request.addParam("currPage", pageNo);
        request.addParam("pageSize", pageSize);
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
                if (code == 0) {
                    // A missing or non-array "ordersnList" gives null and takes the empty-list
                    // branch, so callers never receive null on success.
                    JSONArray array = response.optJSONArray("ordersnList");
                    if (array != null) {
                        // Gson fills each NannyOrderListBean by reflection from the array's JSON
                        // text, and the TypeToken subclass keeps the List element type that
                        // erasure would otherwise lose. A malformed element throws Gson's
                        // unchecked JsonSyntaxException out of OnResponse.
                        Gson gson = new Gson();
                        List<NannyOrderListBean> list = gson.fromJson(array.toString(),
                                new TypeToken<List<NannyOrderListBean>>() {
                                }.getType());
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<NannyOrderListBean>());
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
        RequestManager.cancelAll(TAG_LIST);
    }
}

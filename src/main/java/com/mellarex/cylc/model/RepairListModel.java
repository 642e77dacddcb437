/*
 * Fetches the current user's repair requests and turns them into RepairListBean rows.
 * requestRepairList sends only inquireType. The region name passed by the caller is never sent;
 * instead it is stamped onto every parsed bean. The reply code picks the callback: 0 is success
 * with the list, 1 a token error, and any other value a response error with the description.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.RepairListBean;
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
 * 功能描述：报修列表
 */
public class RepairListModel extends BaseModel {
    /**
     * Used both when creating the request and in cancelRequest, so the two must share this value.
     */
    public static final String TAG_REPAIR_LIST = "tag_repair_list";

    /**
     * 获取报修列表
     * @param inquireType
     * @param region
     * @param listener
     */
    public void requestRepairList(int inquireType, final String region, final HttpRequestListener<List<RepairListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/repair/owner", TAG_REPAIR_LIST);
        request.setMethod(1);
        request.addParam("inquireType", inquireType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray array = response.optJSONArray("propertyListList");
                    List<RepairListBean> list = new ArrayList<>();
                    // A missing or empty propertyListList still ends in onResponseSuccess with an
                    // empty list.
                    if (array != null) {
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                // getJSONObject throws JSONException if an entry is not an object,
                                // unlike the opt calls used for the fields.
                                JSONObject obj = array.getJSONObject(i);
                                RepairListBean singleBean = new RepairListBean();
                                singleBean.setId(obj.optInt("repairId"));
                                singleBean.setTitle(obj.optString("repairTitle"));
                                singleBean.setContent(obj.optString("repairContent"));
                                singleBean.setTime(obj.optString("datelineStr"));
                                // Every row gets the same caller-supplied region. For example,
                                // three repairs in the reply all carry the one region string
                                // passed to requestRepairList.
                                singleBean.setRegionTitle(region);
                                // Status is kept twice: the display text statusStr through
                                // setStatus, and the numeric status through setStatus2, which is 0
                                // when absent.
                                singleBean.setStatus(obj.optString("statusStr"));
                                singleBean.setStatus2(obj.optInt("status"));
                                list.add(singleBean);
                            }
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
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels by the same tag given to the request, so only this model's list request is
        // affected.
        RequestManager.cancelAll(TAG_REPAIR_LIST);
    }
}

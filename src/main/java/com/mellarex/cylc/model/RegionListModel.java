/*
 * Wraps two calls to one user-list endpoint, told apart by the inquireType parameter: 1 lists the
 * user's regions and 0 switches the active one. requestList maps each region entry to a
 * RegionListBean. changeRegion takes the userInfo object from the reply, copies it into the
 * UserBean that AppInfo holds, and saves it before reporting success. Each call has its own tag,
 * so cancelRequest can stop either.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.RegionListBean;
import com.mellarex.cylc.model.bean.UserBean;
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
 * 功能描述：社区列表相关接口请求
 */
public class RegionListModel extends BaseModel {
    /**
     * requestList registers its request under this tag; cancelRequest cancels it together with
     * TAG_CHANGE_REGION.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_region_list";
    public static final String TAG_CHANGE_REGION = "tag_change_region";

    /**
     * 请求社区列表数据
     * @param listener
     */
    public void requestList(final HttpRequestListener<List<RegionListBean>> listener) {
        HttpRequest request = new AppHttpRequest(
                "http://203.0.113.10:8020/aibilin/user/list", TAG_REQUEST_LIST);
        request.setMethod(1);
        // inquireType 1 asks for the list; changeRegion sends 0 to the same endpoint to switch
        // regions.
        request.addParam("inquireType", 1);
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
                    JSONArray array = response.optJSONArray("regionLists");
                    List<RegionListBean> list = new ArrayList<>();
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            RegionListBean singleBean = new RegionListBean();
                            // commitId goes into id and villageId into regionId. The id stored
                            // here is the value that changeRegion later sends back as commitId.
                            singleBean.setId(obj.optInt("commitId"));
                            singleBean.setRegionId(obj.optInt("villageId"));
                            singleBean.setRegion(obj.optString("regionTitle"));
                            singleBean.setArea(obj.optString("buildingInfo"));
                            // The verification value is stored as the validation flag, and is 0
                            // when the key is absent.
                            singleBean.setIsValidate(obj.optInt("verification"));
                            list.add(singleBean);
                        }
                    }
                    // Success is reported even when regionLists is missing, with an empty list.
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

    /**
     * 切换管理的社区
     * @param regionId                  业主提交id
     * @param context
     * @param listener
     */
    public void changeRegion(int regionId, final Context context, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/user/list", TAG_CHANGE_REGION);
        request.setMethod(1);
        request.addParam("inquireType", 0);
        request.addParam("commitId", regionId);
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
                    // The switch counts as done only when userInfo is present; the new user data
                    // is applied from that object alone.
                    JSONObject object = response.optJSONObject("userInfo");
                    if(object != null){
                        //保存新的用户信息
                        UserBean bean = AppInfo.getUserBean(context);
                        bean.setAccessToken(object.optString("accessToken"));
                        bean.setTrueName(object.optString("trueName"));
                        bean.setIdCard(object.optString("idCard"));
                        bean.setWeiId(object.optInt("weiId"));
                        bean.setWeiName(object.optString("weiName"));
                        bean.setVillageId(object.optInt("villageId"));
                        // villageName is filled from the regionTitle key, the same key requestList
                        // reads for the region name.
                        bean.setVillageName(object.optString("regionTitle"));
                        // houseId is read as an int and kept as its decimal string; for example 57
                        // becomes "57", and a missing key becomes "0".
                        bean.setHouseId(String.valueOf(object.optInt("houseId")));
                        bean.setBuilding(object.optString("building"));
                        bean.setUnit(object.optString("unit"));
                        bean.setDoor(object.optString("door"));
                        bean.setIntegral(object.optInt("integral"));
                        bean.setIsValidate(object.optInt("isValidate"));
                        // The bean is saved before onResponseSuccess fires, so a listener that
                        // reads AppInfo in its success callback already sees the new token and
                        // village.
                        AppInfo.saveUserBean(context,bean);
                        // The success payload is the server's description. The new user data is
                        // reachable only through AppInfo.
                        if (listener != null)
                            listener.onResponseSuccess(code, desc);
                    }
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
        // Both tags are cancelled, so a pending region switch is dropped together with a pending
        // list request.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
        RequestManager.cancelAll(TAG_CHANGE_REGION);
    }
}

/*
 * Requests the user's service-window entries, filtered by status and type, and parses the reply
 * into ServiceBean objects, each with its list of picture thumbnails. requestList posts the two
 * filters. Its callback maps code 0 to success with the parsed list, code 1 to a token error and
 * any other code to a response error. cancelRequest cancels pending list requests by a private tag
 * that only this class uses.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.ServiceBean;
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

public class SunModel extends BaseModel {

    /**
     * Private, so only this class can cancel or build requests under it.
     */
    private static final String TAG_REQUEST_LIST = "tag_request_sun_list";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }

    /**
     * status and type are sent as "status" and "typeid"; the listener receives the parsed list, or
     * an empty list when the reply has no "serviceListList" array.
     */
    public void requestList(int status, final int type, final HttpRequestListener<List<ServiceBean>> listener) {
        String url = "http://203.0.113.1:8020/aibilin/sunshineDistrict/myServiceWindow";
        AppHttpRequest request = new AppHttpRequest(url, TAG_REQUEST_LIST);
        // 1 = POST
        request.setMethod(1);
        request.addParam("status", status);
        request.addParam("typeid", type);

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
                    // The JSON key "serviceListList" is the server's array name and is read
                    // exactly as spelled.
                    JSONArray object = response.optJSONArray("serviceListList");
                    if (object != null) {
                        List<ServiceBean> list = new ArrayList<>();
                        // An empty array skips the loop and still yields an empty list for the
                        // success callback.
                        if (object.length() > 0) {
                            for (int i = 0; i < object.length(); i++) {
                                ServiceBean bean = new ServiceBean();
                                // optJSONObject returns null for an entry that is not a JSON
                                // object.
                                JSONObject jsonObject = object.optJSONObject(i);
                                // Each field is read with optInt or optString, so a missing number
                                // becomes 0 and a missing string becomes an empty string.
                                bean.setId(jsonObject.optInt("id"));
                                bean.setUserid(jsonObject.optInt("userid"));
                                bean.setContent(jsonObject.optString("content"));
                                bean.setImg(jsonObject.optString("img"));
                                bean.setStatus(jsonObject.optInt("status"));
                                bean.setCreatetime(jsonObject.optString("createtime"));
                                bean.setCreatetimeStr(jsonObject.optString("createtimeStr"));
                                bean.setTypeid(jsonObject.optInt("typeid"));
                                bean.setServiceid(jsonObject.optInt("serviceid"));
                                bean.setWe_name(jsonObject.optString("we_name"));
                                bean.setRegion_name(jsonObject.optString("region_name"));
                                bean.setWeid(jsonObject.optString("weid"));
                                bean.setRegionid(jsonObject.optString("regionid"));
                                // The "refusal" key fills setResfusal and "resfult" fills
                                // setResfult; the bean setter names are used as they stand.
                                bean.setResfusal(jsonObject.optString("refusal"));
                                bean.setResfult(jsonObject.optString("resfult"));

                                // Each entry of "picList" is an object whose "Thumb" field, with a
                                // capital T, holds the picture path. Only those paths are kept, in
                                // array order, so two entries give a two-element list.
                                JSONArray picArray = jsonObject.optJSONArray("picList");
                                List<String> picList = new ArrayList<>();
                                if (picArray != null && picArray.length() > 0) {
                                    for (int j = 0; j < picArray.length(); j++) {
                                        JSONObject json = picArray.optJSONObject(j);
                                        picList.add(json.optString("Thumb"));
                                    }
                                }
                                // Every bean gets a list, which is empty when the entry has no
                                // pictures, so callers need not check for null.
                                bean.setPicList(picList);

                                list.add(bean);
                            }
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<ServiceBean>());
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
}

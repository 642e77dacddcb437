/*
 * Loads a list of contact entries (id, avatar, name, mobile, region and number) into ConstantBean
 * items. infoType chooses both the request parameters and the reply array to read. requestList
 * always posts infoType and adds userName only when infoType is not 1. On a code-0 reply it reads
 * "keepMapperList" for type 1 and "housekeeperList" otherwise, and both arrays use the same field
 * names for each entry. Code 1 goes to the token error callback, other codes go to the response
 * error callback, and cancelRequest cancels by tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.ConstantBean;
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

public class ConstantModel extends BaseModel {

    public static final String TAG_REQUEST_LIST = "tag_request_constant_list";

    /**
     * infoType is final so that the response callback can reuse it to pick the array. For example,
     * infoType 1 sends only infoType, ignores name and reads keepMapperList, while infoType 2
     * sends infoType and userName and reads housekeeperList.
     */
    public void requestList(final int infoType,String name,final HttpRequestListener<List<ConstantBean>> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/building/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("infoType", infoType);
        if (infoType != 1) {
            request.addParam("userName",name);
        }

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt turns a missing code into 0, which takes the success branch.
                final int code = response.optInt("code");
                String desc = response.optString("description");
                switch (code){
                    case 0:
                        final JSONArray array;
                        if( infoType == 1){
                             array = response.optJSONArray("keepMapperList");
                        }else {
                            array = response.optJSONArray("housekeeperList");
                        }
                        // When the chosen array is missing, code 0 produces no result callback. An
                        // empty array still reports success with an empty list.
                        if( array != null){
                            List<ConstantBean> list = new ArrayList<ConstantBean>();
                            for (int i = 0; i < array.length(); i++) {
                                // getJSONObject throws JSONException on a non-object element,
                                // ending parsing before any callback.
                                JSONObject object = array.getJSONObject(i);
                                ConstantBean bean = new ConstantBean();
                                // houseKeepId defaults to 0 when absent, and the string fields
                                // default to empty strings.
                                bean.setId(object.optInt("houseKeepId"));
                                bean.setUrl(object.optString("avatar"));
                                bean.setName(object.optString("realName"));
                                bean.setPhone(object.optString("mobile"));
                                bean.setRegion(object.optString("regionTitle"));
                                bean.setWorkNo(object.optString("houseKeepNumber"));
                                list.add(bean);
                            }
                            if (listener != null){
                                listener.onResponseSuccess(code,list);
                            }
                        }

                        break;
                    case 1:
                        if (listener != null){
                            listener.onTokenError(code,desc);
                        }
                        break;
                    default:
                        if (listener != null){
                            listener.onResponseError(code,desc);
                        }
                        break;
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
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels pending list requests of either infoType, since both share this one tag.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

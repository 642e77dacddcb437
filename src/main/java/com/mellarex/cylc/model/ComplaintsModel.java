/*
 * Fetches the complaint records for one type id and delivers them as RepairListBean items.
 * requestRepairList posts the type id. A code-0 reply is parsed from "propertyListList" into beans
 * that are always passed to onResponseSuccess, as an empty list when the array is absent or empty.
 * Code 1 goes to onTokenError, other codes go to onResponseError and transport failures go to
 * onNetworkError. cancelRequest cancels pending list requests by tag.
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

public class ComplaintsModel extends BaseModel {

    public static final String TAG_REPAIR_LIST = "tag_repair_list";

    /**
     * typeid is sent under the key "typeId".
     */
    public void requestRepairList(int typeid,final HttpRequestListener<List<RepairListBean>> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/sunshineDistrict/consultationList", TAG_REPAIR_LIST);
        request.setMethod(1);
        request.addParam("typeId",typeid);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                final int code = response.optInt("code");
                String desc = response.optString("description");
                switch (code){
                    case 0:
                        JSONArray array = response.optJSONArray("propertyListList");
                        // The list is built before the check, so success always carries a non-null
                        // list.
                        List<RepairListBean> list = new ArrayList<RepairListBean>();
                        // The length test only skips the loop, so an empty array gives the same
                        // result as a missing one.
                        if( array != null && array.length()>0){
                            for (int i = 0;i<array.length();i++){
                                // getJSONObject throws JSONException on a non-object element,
                                // which ends the response before any callback.
                                JSONObject object = array.getJSONObject(i);
                                RepairListBean bean = new RepairListBean();
                                bean.setId(object.optInt("repairId"));
                                bean.setRegionTitle(object.optString("repairTitle"));
                                bean.setContent(object.optString("repairContent"));
                                bean.setTime(object.optString("datelineStr"));
                                // Status arrives twice: statusStr is stored as display text in
                                // status, and the numeric status is stored in status2, defaulting
                                // to 0.
                                bean.setStatus(object.optString("statusStr"));
                                bean.setStatus2(object.optInt("status"));
                                bean.setTitle(object.optString("title"));
                                list.add(bean);
                            }
                        }

                        if (listener != null){
                            listener.onResponseSuccess(code,list);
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
        // Cancels only list requests tagged TAG_REPAIR_LIST.
        RequestManager.cancelAll(TAG_REPAIR_LIST);
    }
}

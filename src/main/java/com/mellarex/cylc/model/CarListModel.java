/*
 * Downloads the list of registered cars and converts each entry of "carInfoList" into a
 * CarListBean for an HttpRequestListener. requestList posts a tagged request whose callbacks are
 * relayed to the listener and checks the reply's "code": 0 is success, 1 is a token error and
 * anything else is a response error. cancelRequest cancels by the same tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.CarListBean;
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

public class CarListModel extends BaseModel {

    /**
     * Must match the tag passed to RequestManager.cancelAll in cancelRequest, otherwise a pending
     * list request cannot be cancelled.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_car_list";

    public void requestList(final HttpRequestListener<List<CarListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/car/show", TAG_REQUEST_LIST);
        // 1 = POST
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject result) throws JSONException {
                // optInt yields 0 when "code" is missing, so a reply without it is handled as
                // success.
                int errCode = result.optInt("code");
                String errInfo = result.optString("description");
                if (errCode == 0) {
                    JSONArray jsonArray = result.optJSONArray("carInfoList");
                    // Both branches report success: one with the parsed beans, the other with a
                    // new empty list when "carInfoList" is absent, so listeners never receive
                    // null.
                    if(jsonArray != null){
                        List<CarListBean> beans = new ArrayList<>();
                        for(int i = 0;i < jsonArray.length();i++){
                            // A non-object array entry makes getJSONObject throw JSONException,
                            // aborting OnResponse before onResponseSuccess.
                            JSONObject obj = jsonArray.getJSONObject(i);
                            CarListBean bean = new CarListBean();
                            // Server keys differ from the bean setters: "carInfoId" feeds id,
                            // "carNum" carNo, "mobile" phone and "villageName" region. Absent
                            // strings become "" and absent numbers 0 through the opt getters.
                            bean.setId(obj.optInt("carInfoId"));
                            bean.setCarNo(obj.optString("carNum"));
                            bean.setUserName(obj.optString("userName"));
                            bean.setPhone(obj.optString("mobile"));
                            bean.setRegion(obj.optString("villageName"));
                            bean.setCarLocation(obj.optString("carLocation"));
                            bean.setStartTime(obj.optString("startTimeStr"));
                            bean.setEndTime(obj.optString("endTimeStr"));
                            // carStatus keeps the numeric code and carStatusStr the server's text
                            // for it; both are copied as sent.
                            bean.setCarStatus(obj.optInt("carStatus"));
                            bean.setCarStatusStr(obj.optString("carStatusStr"));
                            beans.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(errCode, beans);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(errCode, new ArrayList<CarListBean>());
                    }
                } else if (errCode == 1) {
                    if (listener != null) {
                        listener.onTokenError(errCode, errInfo);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(errCode, errInfo);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                // Any Volley failure is reduced to onNetworkError; the VolleyError itself is not
                // passed on.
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
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

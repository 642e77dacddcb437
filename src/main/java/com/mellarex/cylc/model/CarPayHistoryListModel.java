/*
 * Loads the payment history for cars and turns each "parkCarList" entry into a
 * CarPayHistoryListBean. requestList sends a tagged POST with no extra parameters, relays the
 * request's lifecycle callbacks to the listener, and routes the reply by its "code". cancelRequest
 * drops pending requests by the same tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.CarPayHistoryListBean;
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

public class CarPayHistoryListModel extends BaseModel {

    /**
     * Used both to start and to cancel the request; changing one use without the other stops
     * cancelRequest from reaching it.
     */
    public static final String TAG_PAY_HISTORY = "tag_pay_history";

    public void requestList(final HttpRequestListener<List<CarPayHistoryListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/key/order", TAG_PAY_HISTORY);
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
                // A reply without "code" yields 0 from optInt and is treated as success; 1 goes to
                // onTokenError and everything else to onResponseError with "description".
                int errCode = result.optInt("code");
                String errInfo = result.optString("description");
                if (errCode == 0) {
                    JSONArray jsonArray = result.optJSONArray("parkCarList");
                    // When "parkCarList" is missing, the listener still gets success with an empty
                    // list, not null.
                    if(jsonArray != null){
                        List<CarPayHistoryListBean> beans = new ArrayList<>();
                        for(int i = 0;i < jsonArray.length();i++){
                            JSONObject obj = jsonArray.getJSONObject(i);
                            CarPayHistoryListBean bean = new CarPayHistoryListBean();
                            // The opt getters fill gaps with defaults, so a record missing
                            // "orderSn" gets "" and one missing "id" gets 0.
                            bean.setId(obj.optInt("id"));
                            bean.setOrderSn(obj.optString("orderSn"));
                            bean.setCarNo(obj.optString("carNo"));
                            bean.setArea(obj.optString("area"));
                            bean.setPayMethod(obj.optString("payMethod"));
                            bean.setPayTime(obj.optString("payTime"));
                            bean.setStartTime(obj.optString("startTime"));
                            bean.setEndTime(obj.optString("endTime"));
                            // money is read with optInt, so a fractional value such as 12.5 is
                            // truncated to 12.
                            bean.setMoney(obj.optInt("money"));
                            beans.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(errCode, beans);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(errCode, new ArrayList<CarPayHistoryListBean>());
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
                // Network-level failures reach the listener only as onNetworkError, without the
                // VolleyError details.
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
        RequestManager.cancelAll(TAG_PAY_HISTORY);
    }
}

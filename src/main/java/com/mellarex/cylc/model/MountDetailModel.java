/*
 * Loads one record by id and posts a status change for a record, reporting results through a
 * HttpRequestListener. requestDetail maps the "decorateInfoVo" object into a MountDetailBean.
 * change only forwards the reply's description text on success. Both handlers use the same split
 * of code 0 to success, 1 to onTokenError and other codes to onResponseError, and cancelRequest
 * stops both tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.MountDetailBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MountDetailModel extends BaseModel {
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    public static final String TAG_CHANGE = "tag_change";

    /**
     * infoId is sent as "id". On code 0 without a "decorateInfoVo" object, OnResponse makes no
     * listener call.
     */
    public void requestDetail(int infoId, final HttpRequestListener<MountDetailBean> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/decorate/showinfo", TAG_REQUEST_DETAIL);
        request.setMethod(1);
        request.addParam("id", infoId);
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
                    JSONObject json = response.optJSONObject("decorateInfoVo");
                    if (json != null) {
                        MountDetailBean bean = new MountDetailBean();
                        bean.setHeadUrl(json.optString("avatar"));
                        bean.setUserName(json.optString("trueName"));
                        // regionid, houseid and area use getString and getInt, which throw
                        // JSONException when a key is missing or area is not numeric; that ends
                        // OnResponse with no listener call. The other fields use the opt methods
                        // and fall back to empty strings or 0. area is read as an int and stored
                        // as text, so 85 becomes "85".
                        bean.setRegionName(json.getString("regionid"));
                        bean.setRoomName(json.getString("houseid"));
                        bean.setArea(Integer.toString(json.getInt("area")));
                        bean.setStatus(json.optInt("status"));
                        bean.setCompany(json.optString("depositcompany"));
                        bean.setStartTime(json.optString("starttime"));
                        bean.setEndTime(json.optString("endtime"));
                        // The deposit is read from the outer reply object, not from
                        // decorateInfoVo, under the key "prcie" as spelled; a missing key gives 0.
                        bean.setDeposit(response.optInt("prcie"));
                        bean.setRemark(json.optString("remark"));
                        bean.setReply(json.optString("reply"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, bean);
                        }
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

    /**
     * Sends infoId, infotype as "infoType", and status. On success the result is the reply's
     * description string rather than any data field.
     */
    public void change(int infoId, int infotype, int status, final HttpRequestListener<String> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/repair/status", TAG_CHANGE);
        request.setMethod(1);
        request.addParam("infoId", infoId);
        request.addParam("infoType", infotype);
        request.addParam("status", status);
        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {

                // The description is read before the branch, so the same text serves as the
                // success result, the token-error message or the error message.
                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, des);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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

    /**
     * RequestManager.cancelAll is static and keyed only by the tag string.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_CHANGE);
    }
}

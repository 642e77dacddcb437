/*
 * Handles one complaint record. requestDetail loads it into a RepairDetailBean, comment posts a
 * user's comment on it, and cancel sends a status-change request for it. Each method builds a
 * request with its own tag and maps the reply code the same way: 0 is success, 1 is a token error,
 * other codes are response errors, and transport failures go to onNetworkError. cancelRequest
 * cancels all three tags at once, stopping any detail, comment or status request that is still
 * pending. Note that cancel does not stop network calls; it sends one.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.RepairDetailBean;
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

public class ComplaintsDetailModel extends BaseModel {

    /**
     * There is one tag per operation so that cancelRequest can drop each kind of request.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    public static final String TAG_CHANGE = "tag_change";
    public static final String TAG_COMMENT = "tag_comment";

    /**
     * infoId is sent under the key "repairId".
     */
    public void requestDetail(int infoId, final HttpRequestListener<RepairDetailBean> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/sunshineDistrict/consultationInfo", TAG_REQUEST_DETAIL);
        request.setMethod(1);
        request.addParam("repairId", infoId);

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
                        // If "propertyRepairInfos" is absent, a code-0 reply gives the listener
                        // neither a success nor an error callback.
                        JSONObject object = response.optJSONObject("propertyRepairInfos");
                        if (object != null){
                            final RepairDetailBean bean = new RepairDetailBean();
                            // getString throws JSONException when typeName is missing, unlike the
                            // opt calls around it, which ends parsing before any callback.
                            bean.setType(object.getString("typeName"));
                            // status is kept as a number and statusStr as display text; the number
                            // defaults to 0 when absent.
                            bean.setStatus(object.optInt("status"));
                            bean.setStatusStr(object.optString("statusStr"));
                            bean.setUserName(object.optString("linkName"));
                            bean.setPhone(object.optString("linkMobile"));
                            bean.setTime(object.optString("dateLineStr"));
                            bean.setContent(object.optString("content"));
                            bean.setSuggest(object.optString("requirement"));
                            // Pictures arrive as objects in "mapList", and each is reduced to its
                            // pic string. Without the array the bean's pics are never set, while
                            // an empty array gives an empty list.
                            JSONArray jsonArray = object.optJSONArray("mapList");
                            if (jsonArray != null){
                                List<String> picList = new ArrayList<>();
                                for (int i = 0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    picList.add(obj.optString("pic"));
                                }
                                bean.setPics(picList);
                            }
                            // resolver and resolve fill the recall and result fields; absent
                            // values become empty strings.
                            bean.setRecall(object.optString("resolver"));
                            bean.setResult(object.optString("resolve"));
                            // commentStatus defaults to 0 when it is missing.
                            bean.setCommentStatus(object.optInt("commentStatus"));
                            bean.setComment(object.optString("comment"));
                            if (listener != null){
                                listener.onResponseSuccess(code,bean);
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

    /**
     * The record id is sent as "id" here, while requestDetail uses "repairId" and cancel uses
     * "infoId", so each endpoint has its own key.
     */
    public void comment(int repairId,String content,final HttpRequestListener<String> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/sunshineDistrict/comment", TAG_COMMENT);
        request.setMethod(1);
        request.addParam("id", repairId);
        request.addParam("comment",content);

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
                        // On success the listener receives the description string.
                        if (listener != null){
                            listener.onResponseSuccess(code,desc);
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
        // Because the tags are class constants, this covers requests started by any instance of
        // this class.
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_CHANGE);
        RequestManager.cancelAll(TAG_COMMENT);
    }


    /**
     * Posts a status change for the record identified by id, sent as "infoId", under TAG_CHANGE.
     */
    public void cancel(int id,final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/sunshineDistrict/status", TAG_CHANGE);
        request.setMethod(1);
        request.addParam("infoId",id);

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
                        // As with comment, success hands back only the description text.
                        if (listener != null){
                            listener.onResponseSuccess(code,desc);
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
}

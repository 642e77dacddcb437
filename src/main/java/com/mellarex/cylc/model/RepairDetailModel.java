/*
 * Handles one repair order: loading its details, changing its status and posting a comment. Each
 * method builds an AppHttpRequest with its own tag and forwards request stages to an optional
 * HttpRequestListener. It sorts the reply by its code field: 0 for success, 1 for a token error,
 * any other value for a response error. Only requestDetail parses a payload, turning
 * propertyRepairInfos into a RepairDetailBean. change and comment pass the server's description as
 * their result. cancelRequest stops all three by tag.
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

public class RepairDetailModel extends BaseModel {
    /**
     * The three tags belong to requestDetail, change and comment, one each; cancelRequest cancels
     * every one of them.
     */
    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";
    public static final String TAG_CHANGE = "tag_change";
    public static final String TAG_COMMENT = "tag_comment";

    /**
     * 获取维修详情信息
     *
     * @param infoId
     * @param infoType
     * @param listener
     */
    public void requestDetail(int infoId, int infoType, final HttpRequestListener<RepairDetailBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/repair/info", TAG_REQUEST_DETAIL);
        request.setMethod(1);
        request.addParam("repairId", infoId);
        request.addParam("inquireType", infoType);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 for a missing code, so such a reply is handled as a success.
                int code = response.optInt("code");
                String desc = response.optString("description");

                if (code == 0) {
                    JSONObject object = response.optJSONObject("propertyRepairInfos");
                    if (object != null) {
                        RepairDetailBean bean = new RepairDetailBean();
                        // typeName must be present: getString throws JSONException where the opt
                        // calls below return 0 or an empty string.
                        bean.setType(object.getString("typeName"));
                        bean.setStatus(object.optInt("status"));
                        bean.setStatusStr(object.optString("statusStr"));
                        bean.setUserName(object.optString("linkName"));
                        bean.setPhone(object.optString("linkMobile"));
                        bean.setTime(object.optString("dateLineStr"));
                        bean.setContent(object.optString("content"));
                        // Bean names differ from JSON keys here and below: requirement feeds
                        // suggest, resolver feeds recall, and resolve feeds result. Edits must
                        // keep both sides matched.
                        bean.setSuggest(object.optString("requirement"));
                        JSONArray array = object.optJSONArray("mapList");
                        // Without mapList, setPics is never called and the bean keeps its own
                        // default for pics. An empty array gives an empty list.
                        if (array != null) {
                            List<String> pics = new ArrayList<String>();
                            for (int i = 0; i < array.length(); i++) {
                                // Only the pic string of each entry is kept, in array order;
                                // getJSONObject throws if an entry is not an object.
                                pics.add(array.getJSONObject(i).optString("pic"));
                            }
                            bean.setPics(pics);
                        }
                        bean.setRecall(object.optString("resolver"));
                        bean.setResult(object.optString("resolve"));
                        bean.setCommentStatus(object.optInt("commentStatus"));
                        bean.setComment(object.optString("comment"));
                        if (listener != null)
                            listener.onResponseSuccess(code, bean);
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

    /**
     * 修改维修单状态
     *
     * @param infoId
     * @param infoType
     * @param status
     * @param listener
     */
    public void change(int infoId, int infoType, int status, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/repair/status", TAG_CHANGE);
        request.setMethod(1);
        request.addParam("infoId", infoId);
        request.addParam("infoType", infoType);
        request.addParam("status", status);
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
                    if (listener != null)
                        listener.onResponseSuccess(code, desc);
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
     * repairId is sent under the plain name id, unlike requestDetail, which uses repairId. content
     * is sent as comment, and type is passed through unchanged.
     */
    public void comment(int repairId, int type, String content, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/advice/comment", TAG_COMMENT);
        request.setMethod(1);
        request.addParam("id", repairId);
        request.addParam("type", type);
        request.addParam("comment", content);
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
                // Like change, success carries only the description text back to the listener.
                if (code == 0) {
                    if (listener != null)
                        listener.onResponseSuccess(code, desc);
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
        // Cancels each of the three tags, whichever of the calls is still pending.
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
        RequestManager.cancelAll(TAG_CHANGE);
        RequestManager.cancelAll(TAG_COMMENT);
    }
}

/*
 * Builds the two server calls behind a repair request: one fetches the repair categories for a
 * given kind, the other posts the filled-in repair form. Each method creates an AppHttpRequest
 * tagged with one of the class constants, adds form parameters, attaches a listener adapter and
 * executes it. The adapter relays start and finish, maps the JSON reply's code to the success,
 * token-error or error callback, and reports transport failures as network errors. cancelRequest
 * uses the same two tags to drop whatever is still in flight.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.utils.StringUtil;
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

public class RepairPublishModel extends BaseModel {

    /**
     * Tag under which category requests are queued, so cancelRequest can later cancel them by the
     * same string.
     */
    public static final String TAG_TYPE = "tag_type";
    /**
     * Tag for form submissions; its value is the same string as RequestStoreModel.TAG_SUBMIT, so
     * the two tags cannot be told apart by value.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * 报修类型
     *
     * @param type 维修类别
     */
    public void requestType(int type, final HttpRequestListener<List<KeyValueBean>> listener) {
        // Nothing is sent until executeJsonObjectRequest at the end, so the method, the parameters
        // and the listener must all be set before that call.
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/repair/type", TAG_TYPE);
        // POST
        request.setMethod(1);
        request.addParam("type", type);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is absent or not numeric, so a reply without a code
                // falls into the success branch; 1 goes to onTokenError and any other value goes
                // to onResponseError with the description text.
                int code = response.optInt("code");
                String msg = response.optString("description");
                if (code == 0) {
                    // A missing or non-array communityTypeList still counts as success and
                    // delivers an empty list, while a non-object element makes getJSONObject throw
                    // JSONException and leave OnResponse before any listener call.
                    JSONArray jsonArray = response.optJSONArray("communityTypeList");
                    if (jsonArray != null) {
                        List<KeyValueBean> list = new ArrayList<>();
                        KeyValueBean bean;
                        JSONObject jsonObject;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            bean = new KeyValueBean();
                            bean.setId(jsonObject.optInt("typeId"));
                            bean.setName(jsonObject.optString("typeName"));
                            // Price is kept as text in extra1, and a missing price becomes "0"
                            // because optInt defaults to 0; for example {typeId:3,typeName:"Pipe"}
                            // gives id 3, name "Pipe" and extra1 "0".
                            bean.setExtra1(String.valueOf(jsonObject.optInt("price")));
                            list.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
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
        });
        request.executeJsonObjectRequest();
    }

    /**
     * 提交
     *
     * @param type        维修类别
     * @param typeId      维修类型id
     * @param content     问题描述
     * @param requirement 服务要求
     * @param linkName    联系人
     * @param linkMobile  联系电话
     * @param img         上传的图片
     */
    public void submit(int type, int typeId, String content, String requirement,
                       String linkName, String linkMobile, String img, final HttpRequestListener<String>
                               listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/repair/upload", TAG_SUBMIT);
        // POST
        request.setMethod(1);
        request.addParam("type", type);
        request.addParam("typeId", typeId);
        request.addParam("content", content);
        request.addParam("requirement", requirement);
        request.addParam("linkName", linkName);
        request.addParam("linkMobile", linkMobile);
        // The file parameter is added only when StringUtil.isNull returns false for img, so with
        // no image the form carries no file field at all.
        if (!StringUtil.isNull(img)) {
            request.addParam("file", img);
        }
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
                String msg = response.optString("description");
                // On success the listener receives the server's description text as its result,
                // not any payload.
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, msg);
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
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Both tags are cancelled because either request may still be pending when the owner tears
        // down.
        RequestManager.cancelAll(TAG_TYPE);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}

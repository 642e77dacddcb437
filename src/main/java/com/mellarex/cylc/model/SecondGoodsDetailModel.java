/*
 * Backs the detail screen of a second-hand listing with three server calls: deleting a listing,
 * posting a comment on it, and loading its comments. Each call builds a tagged POST and attaches
 * an adapter that forwards start and finish. The adapter splits the reply by its code field into
 * success (0), token error (1) or any other error, and reports transport failures separately. Only
 * the comment-list call parses a payload; the other two hand back the description text. None of
 * the calls depends on another having run first.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.SecondGoodsCommentBean;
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

public class SecondGoodsDetailModel extends BaseModel {

    /**
     * Each of these three tags is passed to its request's constructor and later to
     * RequestManager.cancelAll.
     */
    public static final String TAG_DELETE = "tag_delete";
    public static final String TAG_COMMENT = "tag_comment";
    public static final String TAG_REQUEST_LIST = "tag_request_second_goods_detail_list";

    /**
     * 删除
     *
     * @param id 要删除的商品id
     */
    public void delete(int id, final HttpRequestListener<String> listener) {
        // The id names the listing to remove; on success the listener gets only the server's
        // description, and updating the screen is left to the caller.
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/idleSelling/delete", TAG_DELETE);
        // POST
        request.setMethod(1);
        request.addParam("id", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing code reads as 0 through optInt and is therefore reported as success.
                int code = response.optInt("code");
                String msg = response.optString("description");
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

    /**
     * 评论闲置二手商品
     *
     * @param snsId   商品id
     * @param content 文字
     */
    public void comment(int snsId, String content, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/idleSelling/comment", TAG_COMMENT);
        // POST
        request.setMethod(1);
        // The listing is sent as snsId, the same key that requestList uses, so one id serves both
        // calls.
        request.addParam("snsId", snsId);
        request.addParam("content", content);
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

    /**
     * 获取评论列表
     *
     * @param snsId 商品id
     */
    public void requestList(int snsId, final HttpRequestListener<List<SecondGoodsCommentBean>>
            listener) {
        // Nothing here reloads comments after a successful comment call; chaining the two requests
        // is up to the caller.
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/idleSelling/commentList",
                TAG_REQUEST_LIST);
        // POST
        request.setMethod(1);
        request.addParam("snsId", snsId);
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
                if (code == 0) {
                    // An absent commentList produces an empty list rather than an error, so a
                    // listing with no comments and a reply missing the key look the same to the
                    // listener.
                    JSONArray jsonArray = response.optJSONArray("commentList");
                    List<SecondGoodsCommentBean> list = new ArrayList<>();
                    if (jsonArray != null) {
                        SecondGoodsCommentBean bean;
                        JSONObject jsonObject;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            bean = new SecondGoodsCommentBean();
                            // Server keys are renamed on the way into the bean: avatar becomes
                            // headUrl, trueName becomes name, and createTimeStr becomes time, kept
                            // as the server's preformatted text.
                            bean.setHeadUrl(jsonObject.optString("avatar"));
                            bean.setName(jsonObject.optString("trueName"));
                            bean.setContent(jsonObject.optString("content"));
                            bean.setTime(jsonObject.optString("createTimeStr"));
                            list.add(bean);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, list);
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
        // All three tags are cancelled, whichever of the calls were actually made.
        RequestManager.cancelAll(TAG_DELETE);
        RequestManager.cancelAll(TAG_COMMENT);
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }

}

/*
 * Sends three POST requests about one social post, identified by its snsId: fetching its comments,
 * liking it, and publishing a comment on it. Each method builds an AppHttpRequest with a tag, adds
 * form parameters, attaches an anonymous listener that maps the reply's integer code onto the
 * caller's HttpRequestListener, and then executes it. A code of 0 is success, 1 goes to
 * onTokenError and any other value to onResponseError, while transport failures go to
 * onNetworkError. The two tags are the only shared state: cancelRequest cancels by tag, and the
 * comment-list and like requests share one tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.NeighborCommentBean;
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

/**
 * Holds no state apart from the tag constants, and each call creates a new request, so calls can
 * be in flight at the same time.
 */
public class NeighborDetailModel extends BaseModel {

    /**
     * Tag for both the comment-list and the like requests, so cancelling it stops either kind that
     * is still pending.
     */
    public static final String TAG_HEART = "tag_heart";
    /**
     * Used only by comment(); cancelRequest clears it together with TAG_HEART.
     */
    public static final String TAG_COMMENT = "tag_comment";

    /**
     * Fetches the comments of post id as beans; on success the delivered list is never null, and
     * it is empty when the reply has no commentList array.
     */
    public void requestList(int id, final HttpRequestListener<List<NeighborCommentBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/social/info", TAG_HEART);
        // POST
        request.setMethod(1);
        request.addParam("snsId", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when code is absent or not numeric, so such a reply takes the
                // success branch; description falls back to an empty string.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (0 == code) {
                    JSONArray commentList = response.optJSONArray("commentList");
                    if (commentList != null) {
                        List<NeighborCommentBean> listBeen = new ArrayList<>();
                        JSONObject comment;
                        NeighborCommentBean commentBean;
                        // Each array element must be a JSON object, otherwise getJSONObject throws
                        // JSONException out of OnResponse before any listener call.
                        for (int i = 0; i < commentList.length(); i++) {
                            comment = commentList.getJSONObject(i);
                            commentBean = new NeighborCommentBean();
                            // Missing fields become empty strings through optString, so beans get
                            // text rather than null for absent keys.
                            commentBean.setHeadUrl(comment.optString("avatar"));
                            commentBean.setName(comment.optString("trueName"));
                            commentBean.setContent(comment.optString("content"));
                            commentBean.setTime(comment.optString("createTimeStr"));
                            // Comments keep the order the server sent them in.
                            listBeen.add(commentBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, listBeen);
                        }
                    } else if (listener != null) {
                        // A success reply without commentList still reports success, with a fresh
                        // empty list rather than null.
                        listener.onResponseSuccess(code, new ArrayList<NeighborCommentBean>());
                    }
                } else if (1 == code) {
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
            public void OnErrorResponse(VolleyError exception) {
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
     * Likes post id under TAG_HEART; on success the listener receives the server's description
     * string rather than parsed data.
     */
    public void heart(int id, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/social/like", TAG_HEART);
        // POST
        request.setMethod(1);
        request.addParam("snsId", id);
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
                if (0 == code) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (1 == code) {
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
            public void OnErrorResponse(VolleyError exception) {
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
     * Posts comment text for post id under TAG_COMMENT; the success result is the server's
     * description, as in heart().
     */
    public void comment(int id, String comment, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/social/publish", TAG_COMMENT);
        // POST
        request.setMethod(1);
        request.addParam("snsId", id);
        // The text is sent as given; nothing here checks it for null or emptiness.
        request.addParam("content", comment);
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
                if (0 == code) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (1 == code) {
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
            public void OnErrorResponse(VolleyError exception) {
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
     * Cancels everything this model tags, including a pending comment-list fetch, since that
     * request shares TAG_HEART.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_HEART);
        RequestManager.cancelAll(TAG_COMMENT);
    }
}

/*
 * Fetches pages of announcements filtered by a keyword and marks a single announcement as read,
 * each with a POST whose JSON reply is mapped onto an HttpRequestListener. Code 0 is success, 1 a
 * token error and any other code a response error, and transport failures become onNetworkError.
 * The list call parses announceList into NoticeListBean objects, while the read call passes back
 * only the server's description. Each call has its own tag, and cancelRequest clears both.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.NoticeListBean;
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

public class NoticeListModel extends BaseModel {

    public static final String TAG_REQUEST_NOTICE_LIST = "tag_request_notice_list";
    public static final String TAG_READ_NOTICE = "tag_read_notice";

    /**
     * key is sent as keyWord, count as pageSize and pageNo as currPage; the server does the
     * paging.
     */
    public void noticeList(String key, int count, int pageNo, final HttpRequestListener<List<NoticeListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/announce/show", TAG_REQUEST_NOTICE_LIST);
        // POST
        request.setMethod(1);
        request.addParam("pageSize", count);
        request.addParam("currPage", pageNo);
        request.addParam("keyWord", key);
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
                    JSONArray array = response.optJSONArray("announceList");
                    JSONObject itemObject;
                    // A fresh list is built for each reply, so a caller that pages through results
                    // has to merge the pages itself.
                    List<NoticeListBean> lists = new ArrayList<>();
                    NoticeListBean bean;
                    // Announcements keep the server's order; each element must be a JSON object,
                    // or getJSONObject throws before any listener call.
                    for (int i = 0; i < array.length(); i++) {
                        itemObject = array.getJSONObject(i);
                        bean = new NoticeListBean();
                        bean.setId(itemObject.optInt("announceId"));
                        bean.setTitle(itemObject.optString("announceTitle"));
                        bean.setTime(itemObject.optString("createTimeStr"));
                        bean.setContent(itemObject.optString("announceContent"));
                        // read defaults to false and announceId to 0 when absent; contentUrlStr
                        // becomes the bean's url.
                        bean.setRead(itemObject.optBoolean("read"));
                        bean.setUrl(itemObject.optString("contentUrlStr"));

                        lists.add(bean);
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, lists);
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
     * Marks announcement id as read on the server; no bean is changed here, and on success the
     * listener gets only the description string.
     */
    public void readNotice(int id, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/announce/status", TAG_READ_NOTICE);
        // POST
        request.setMethod(1);
        request.addParam("announceId", id);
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

    @Override
    public void cancelRequest() {
        // Both tags are cleared, so a pending list fetch and a pending read mark are both
        // cancelled.
        RequestManager.cancelAll(TAG_REQUEST_NOTICE_LIST);
        RequestManager.cancelAll(TAG_READ_NOTICE);
    }
}

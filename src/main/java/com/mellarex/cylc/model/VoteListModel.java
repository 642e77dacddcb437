/*
 * Fetches the list of vote titles as a POST with no fields and maps each JSON entry to a
 * VoteFormBean. The response callback passes the list to the listener on code 0. Code 1 and other
 * codes go to the token-error and response-error callbacks. cancelRequest cancels by a private tag
 * used only here.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.VoteFormBean;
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

public class VoteListModel extends BaseModel {

    /**
     * Private tag, so only this class's cancelRequest targets these requests.
     */
    private static final String TAG_REQUESTLIST = "tag_request_vote_list";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUESTLIST);
    }

    /**
     * The listener receives the parsed vote list on success, which is empty rather than null when
     * there are no votes.
     */
    public void requestList(final HttpRequestListener<List<VoteFormBean>> listener) {
        String url = "http://203.0.113.1:8020/aibilin/sunshineDistrict/voteTitle";
        AppHttpRequest request = new AppHttpRequest(url, TAG_REQUESTLIST);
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
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt turns a missing "code" into 0, so such a reply is handled as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // The list is created before the check, so a missing or empty "voteTitleList"
                    // still reaches onResponseSuccess as an empty list.
                    JSONArray object = response.optJSONArray("voteTitleList");
                    List<VoteFormBean> list = new ArrayList<>();
                    if (object != null && object.length() > 0) {
                        for (int i = 0; i < object.length(); i++) {
                            VoteFormBean bean = new VoteFormBean();
                            // optJSONObject yields null for an entry that is not an object.
                            JSONObject jsonObject = object.optJSONObject(i);
                            // Each field falls back to 0 or an empty string when absent, so the
                            // title, times and content are never null.
                            bean.setId(jsonObject.optInt("id"));
                            bean.setTitle(jsonObject.optString("title"));
                            bean.setCount(jsonObject.optInt("count"));
                            bean.setStime(jsonObject.optString("stime"));
                            bean.setEtime(jsonObject.optString("etime"));
                            bean.setCreatetime(jsonObject.optString("createtime"));
                            bean.setContent(jsonObject.optString("content"));
                            list.add(bean);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, list);
                    }
                } else if (code == 1) {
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
}

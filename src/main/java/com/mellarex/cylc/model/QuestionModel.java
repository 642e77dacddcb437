/*
 * Loads the investigation question list and maps each JSON entry onto a QuestionListBean.
 * requestList sends a request with no parameters of its own. Its callback reads the reply code: 0
 * delivers the list, 1 reports a token error, and any other value reports a response error with
 * the description. Every listener call is guarded, so a null listener is allowed.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.QuestionListBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionModel extends BaseModel {
    /**
     * requestList passes this tag when it creates its request.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_question_list";

    public void requestList(final HttpRequestListener<List<QuestionListBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/propertyComplaint/investigationList", TAG_REQUEST_LIST);
        request.setMethod(1);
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
                    JSONArray array = response.optJSONArray("anQuestionList");
                    List<QuestionListBean> list = new ArrayList<>();
                    // A missing anQuestionList yields an empty list, which is still delivered as a
                    // success.
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            QuestionListBean listBean = new QuestionListBean();
                            // Each setter re-reads array.getJSONObject(i); all five calls return
                            // the same entry. Unlike the opt calls, getJSONObject throws
                            // JSONException when the entry is not an object. Absent keys fall back
                            // to 0 or an empty string.
                            listBean.setId(array.getJSONObject(i).optInt("id"));
                            listBean.setName(array.getJSONObject(i).optString("name"));
                            listBean.setImg(array.getJSONObject(i).optString("img"));
                            listBean.setType(array.getJSONObject(i).optInt("type"));
                            listBean.setCreatetime(array.getJSONObject(i).optString("createtime"));
                            list.add(listBean);
                        }
                    }
                    if (listener != null)
                        listener.onResponseSuccess(code, list);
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

    }
}

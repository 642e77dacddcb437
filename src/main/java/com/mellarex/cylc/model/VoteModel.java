/*
 * Fetches the vote candidates for one info item and submits a ballot, each as a POST request whose
 * JSON reply is sorted by its code field: 0 goes to onResponseSuccess, 1 to onTokenError and any
 * other value to onResponseError, while a failed request goes to onNetworkError. requestList turns
 * the reply into a VoteListBean holding the candidate list and the voter numbers. submit hands
 * back only the reply's description text. Each request carries one of the two tag constants, so
 * cancelRequest can drop pending calls through RequestManager.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.VoteBean;
import com.mellarex.cylc.model.bean.VoteListBean;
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
 * 投票 Model
 */

public class VoteModel extends BaseModel {
    /**
     * Tag attached to every list request; cancelRequest cancels by this value.
     */
    public static final String TAG_REQUEST = "tag_request";
    /**
     * Tag attached to every submit request; cancelRequest cancels it together with the list tag.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    //请求投票列表数据
    public void requestList(int id, final HttpRequestListener<VoteListBean> listener) {
        String url = "http://203.0.113.10:8020/aibilin/sunshineDistrict/voteList";

        AppHttpRequest request = new AppHttpRequest(url, TAG_REQUEST);
        // 1 = POST
        request.setMethod(1);
        // The id argument is sent as the infoId form parameter.
        request.addParam("infoId", id);

        // The listener may be null; every callback checks it, so the reply is still parsed but
        // nothing is delivered.
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 when code is missing or not numeric, so such a reply takes the
                // success branch below.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray voteArray = response.optJSONArray("voteList");
                    JSONArray voters = response.optJSONArray("voters");
                    int type = response.optInt("type");
                    int count = response.optInt("count");
                    int titleid = response.optInt("titleid");

                    // type, count and titleid are copied as they come, and a missing key gives 0.
                    VoteListBean voteListBean = new VoteListBean();
                    voteListBean.setType(type);
                    voteListBean.setCount(count);
                    voteListBean.setTitleid(titleid);

                    // The candidate list is only set when voteList is present and non-empty, so
                    // otherwise the bean keeps its own default for that field.
                    if (voteArray != null && voteArray.length() > 0) {
                        List<VoteBean> list = new ArrayList<>();
                        for (int i = 0; i < voteArray.length(); i++) {
                            VoteBean voteBean = new VoteBean();
                            JSONObject objItem = voteArray.optJSONObject(i);
                            voteBean.setId(objItem.optInt("id"));
                            voteBean.setName(objItem.optString("name"));
                            voteBean.setAge(objItem.optInt("age"));
                            // The server's content field fills the introduction property.
                            voteBean.setIntroduction(objItem.optString("content"));
                            voteBean.setCreatetime(objItem.optString("createtime"));
                            voteBean.setPopulation(objItem.optInt("population"));
                            list.add(voteBean);
                        }
                        voteListBean.setVoteList(list);
                    }

                    // voters holds plain numbers copied in order, so [3, 7] becomes the list 3, 7;
                    // a non-numeric entry becomes 0 through optInt.
                    if (voters != null && voters.length() > 0) {
                        List<Integer> voterList = new ArrayList<>();
                        for (int i = 0; i < voters.length(); i++) {
                            voterList.add(voters.optInt(i));
                        }
                        voteListBean.setVoters(voterList);
                    }

                    // Success fires only after both optional lists have been filled in.
                    if (listener != null)
                        listener.onResponseSuccess(code, voteListBean);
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
                // The VolleyError is dropped, so the listener learns only that the call failed,
                // not why.
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });

        // Sends the request; every result arrives later through the listener callbacks, not as a
        // return value.
        request.executeJsonObjectRequest();
    }

    //提交
    public void submit(String voteid, int titleid, final HttpRequestListener<String> listener) {
        String url = "http://203.0.113.10:8020/aibilin/sunshineDistrict/commitVote";

        AppHttpRequest request = new AppHttpRequest(url, TAG_SUBMIT);
        request.setMethod(1);
        // voteid is sent unchanged as voteStr, next to the titleid argument.
        request.addParam("voteStr", voteid);
        request.addParam("titleid", titleid);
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
                // On success the listener gets the server's description text rather than any
                // parsed data.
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
                // The VolleyError is not passed on.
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
        // Both tags are cancelled together, so callers cannot cancel list and submit requests
        // separately.
        RequestManager.cancelAll(TAG_REQUEST);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}

/*
 * Loads one page of the social feed with a single POST and turns the JSON reply into a
 * NeighborFragmentBean. The bean holds an optional list of banner pictures and an optional list of
 * posts, and each post can have its own list of picture URLs. The anonymous listener parses only
 * on code 0, sends code 1 to onTokenError and other codes to onResponseError, and reports
 * transport failures as onNetworkError. The request tag is the only state, and cancelRequest uses
 * it to drop pending loads.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.NeighborFragmentBean;
import com.mellarex.cylc.model.bean.NeighborListBean;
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

public class NeighborModel extends BaseModel {

    public static final String TAG_REQUEST_LIST = "tag_request_neighbor_list";

    /**
     * index, count and pageNo go out as inquireType, pageSize and currPage; their ranges are not
     * checked here.
     */
    public void requestList(int index, int count, int pageNo, final HttpRequestListener<NeighborFragmentBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/social/show", TAG_REQUEST_LIST);
        // POST
        request.setMethod(1);
        request.addParam("inquireType", index);
        request.addParam("pageSize", count);
        request.addParam("currPage", pageNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A reply with no numeric code reads as 0 through optInt and is parsed as a
                // success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (0 == code) {
                    // The bean is filled piece by piece: a reply missing outPicList or socialList
                    // leaves that list unset on the bean, while an array that is present but empty
                    // sets an empty list.
                    NeighborFragmentBean bean = new NeighborFragmentBean();
                    JSONArray outPicList = response.optJSONArray("outPicList");
                    if (outPicList != null) {
                        List<AutoPicBean> picList = new ArrayList<>();
                        JSONObject pic;
                        AutoPicBean picBean;
                        for (int i = 0; i < outPicList.length(); i++) {
                            pic = outPicList.getJSONObject(i);
                            picBean = new AutoPicBean();
                            // The banner image comes from thumb and its link from url; absent keys
                            // give empty strings.
                            picBean.setImgUrl(pic.optString("thumb"));
                            picBean.setWebUrl(pic.optString("url"));
                            picBean.setDesc(pic.optString("picTitle"));
                            picList.add(picBean);
                        }
                        bean.setPicList(picList);
                    }

                    JSONArray socialList = response.optJSONArray("socialList");
                    if (socialList != null) {
                        List<NeighborListBean> listBeen = new ArrayList<>();
                        JSONObject social;
                        NeighborListBean listBean;
                        for (int i = 0; i < socialList.length(); i++) {
                            social = socialList.getJSONObject(i);
                            listBean = new NeighborListBean();
                            // Numeric and flag fields use optInt and optBoolean, so a missing
                            // snsId, good or comment reads 0 and a missing like reads false.
                            listBean.setId(social.optInt("snsId"));
                            listBean.setHeadUrl(social.optString("avatar"));
                            listBean.setName(social.optString("trueName"));
                            listBean.setTime(social.optString("createTimeStr"));
                            listBean.setContent(social.optString("content"));
                            listBean.setRegion(social.optString("regionTitle"));
                            listBean.setHeartCount(social.optInt("good"));
                            listBean.setMsgCount(social.optInt("comment"));
                            listBean.setHeart(social.optBoolean("like"));

                            // Per-post pictures are objects holding a pic key and only that string
                            // is kept, in array order; for example [{pic:a},{pic:b}] gives [a, b].
                            JSONArray picArray = social.optJSONArray("picList");
                            if (picArray != null) {
                                List<String> lis = new ArrayList<>();
                                JSONObject picObject;
                                for (int j = 0; j < picArray.length(); j++) {
                                    picObject = picArray.getJSONObject(j);
                                    lis.add(picObject.optString("pic"));
                                }
                                listBean.setPicList(lis);
                            }

                            // Posts keep the server's order, and a post without picList leaves its
                            // picture list unset.
                            listBeen.add(listBean);
                        }
                        bean.setListBeen(listBeen);
                    }

                    // Success is reported even when both arrays were absent, with a bean carrying
                    // neither list.
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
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
        // Cancels only this model's list request; tags used by other models are left alone.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

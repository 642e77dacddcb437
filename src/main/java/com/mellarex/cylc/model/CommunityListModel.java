/*
 * Fetches one page of community activities together with a banner picture list and turns the JSON
 * into a CommunityActivitiesListBean. requestList posts the page size and page number. On a code-0
 * reply it parses "outPicList" into AutoPicBean items and "activityPojos" into CommunityDetailBean
 * items, then hands the bean to onResponseSuccess. Code 1 goes to onTokenError, other codes go to
 * onResponseError, and transport failures go to onNetworkError. cancelRequest cancels pending list
 * requests through the shared tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityActivitiesListBean;
import com.mellarex.cylc.model.bean.CommunityDetailBean;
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

public class CommunityListModel extends BaseModel {

	/**
	 * Links requests started by requestList to cancelRequest.
	 */
	public static final String TAG_REQUEST_LIST = "tag_request_community_activity_list";


    /**
     * pageNo is sent as "currPage". Neither value is checked here, so any int, including zero or a
     * negative number, goes to the server unchanged.
     */
    public void requestList(int pageSize ,int pageNo, final HttpRequestListener<CommunityActivitiesListBean> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/activity/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("pageSize",pageSize);
        request.addParam("currPage",pageNo);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing or non-numeric code reads as 0 through optInt and takes the success
                // branch.
                final int code = response.optInt("code");
                String desc = response.optString("description");
                switch (code){
                    case 0:
                        final CommunityActivitiesListBean listBean = new CommunityActivitiesListBean();
                        // 图片
                        JSONArray picJsonArray = response.optJSONArray("outPicList");
                        // When "outPicList" is absent, setPicList is never called, so the bean
                        // keeps whatever value CommunityActivitiesListBean starts with instead of
                        // receiving an empty list.
                        if( picJsonArray != null ){
                            List<AutoPicBean> picList = new ArrayList<AutoPicBean>();
                            for (int i = 0 ; i < picJsonArray.length(); i++){
                                // getJSONObject throws JSONException if an element is not an
                                // object, which ends the whole response before any listener
                                // callback.
                                JSONObject obj = picJsonArray.getJSONObject(i);
                                AutoPicBean pBean = new AutoPicBean();
                                // Each picture maps thumb to the image URL, url to the web URL and
                                // picTitle to the description. A missing string becomes an empty
                                // string through optString.
                                pBean.setImgUrl(obj.optString("thumb"));
                                pBean.setWebUrl(obj.optString("url"));
                                pBean.setDesc(obj.optString("picTitle"));
                                picList.add(pBean);
                            }

                            listBean.setPicList(picList);
                        }


                        // 社区活动列表
                        JSONArray jsonArray = response.optJSONArray("activityPojos");
                        // As with the pictures, a missing "activityPojos" array leaves the
                        // activity list unset, while an empty array gives an empty list.
                        if( jsonArray != null ){
                            List<CommunityDetailBean> list = new ArrayList<CommunityDetailBean>();
                            for (int i = 0 ; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                CommunityDetailBean bean = new CommunityDetailBean();
                                // The numeric fields (id, limitNum, currentNum, status) default to
                                // 0 and the text fields default to an empty string when absent, so
                                // a partial record still yields a bean.
                                bean.setId(object.optInt("id"));
                                bean.setImgUrl(object.optString("imgUrl"));
                                bean.setTitle(object.optString("title"));
                                bean.setActStartTime(object.optString("actStartTime"));
                                bean.setActEndTime(object.optString("actEndTime"));
                                bean.setEndTime(object.optString("endTime"));
                                bean.setActAddress(object.optString("actAddress"));
                                bean.setLimitNum(object.optInt("limitNum"));
                                bean.setContent(object.optString("content"));
                                bean.setActMode(object.optString("actMode"));
                                bean.setInitiator(object.optString("initiator"));
                                bean.setCurrentNum(object.optInt("currentNum"));
                                bean.setActStatus(object.optString("actStatus"));
                                bean.setStatus(object.optInt("status"));
                                list.add(bean);
                            }

                            listBean.setCommunityDetailList(list);
                        }

                        // Success is reported even when both arrays were absent, in which case the
                        // bean carries neither list.
                        if (listener != null){
                            listener.onResponseSuccess(code,listBean);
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
        // Cancels only requests tagged by this class; a request that has already finished is
        // unaffected.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

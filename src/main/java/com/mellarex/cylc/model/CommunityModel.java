/*
 * Loads one page of the community feed, a banner picture list plus community entries, and packages
 * them in a CommunityFragmentBean. requestList posts the page size and current page. On code 0 it
 * parses "outPicList" into AutoPicBean items and "communityList" into CommunityListBean items.
 * Both lists are created and set on every code-0 reply, so an absent array yields an empty list
 * rather than none. Code 1 goes to the token error callback, other codes go to the response error
 * callback, and cancelRequest cancels by the class tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.CommunityFragmentBean;
import com.mellarex.cylc.model.bean.CommunityListBean;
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

public class CommunityModel extends BaseModel{

    /**
     * This tag string differs from the one CommunityListModel uses, so each class cancels only
     * with its own tag.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_community_list";

    public void requestList(int pageSize ,int pageNo, final HttpRequestListener<CommunityFragmentBean> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/community/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("pageSize",pageSize);
        // pageNo is sent under the key "currPage".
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
                final int code = response.optInt("code");
                String desc = response.optString("description");
                switch (code){
                    case 0:
                        final CommunityFragmentBean listBean = new CommunityFragmentBean();
                        JSONArray picJsonArray = response.optJSONArray("outPicList");
                        // The list is created before the null check, so the bean always receives a
                        // non-null list, possibly empty.
                        List<AutoPicBean> picList = new ArrayList<AutoPicBean>();
                        if( picJsonArray != null ){
                            for (int i =0 ; i<picJsonArray.length();i++){
                                // getJSONObject throws JSONException on a non-object element,
                                // which stops parsing before any callback.
                                JSONObject picObject = picJsonArray.getJSONObject(i);
                                AutoPicBean bean = new AutoPicBean();
                                bean.setImgUrl(picObject.optString("thumb"));
                                bean.setWebUrl(picObject.optString("url"));
                                bean.setDesc(picObject.optString("picTitle"));
                                picList.add(bean);
                            }
                        }
                        listBean.setPicList(picList);

                            // Feed entries map pic to the image, brief to the content and
                            // createTimeStr to the time. Absent fields become 0 or an empty
                            // string.
                            JSONArray jsonArray = response.optJSONArray("communityList");
                        List<CommunityListBean> list = new ArrayList<CommunityListBean>();
                        if( jsonArray != null ){
                            for (int i = 0 ; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                CommunityListBean bean = new CommunityListBean();
                                bean.setId(object.optInt("id"));
                                bean.setImg(object.optString("pic"));
                                bean.setTitle(object.optString("title"));
                                bean.setContent(object.optString("brief"));
                                bean.setTime(object.optString("createTimeStr"));
                                bean.setUrl(object.optString("url"));
                                list.add(bean);
                            }
                        }

                        listBean.setListBean(list);
                        // Success is delivered only when a listener exists and both getters return
                        // non-null lists. If either getter returns null, a code-0 reply produces
                        // no result callback.
                        if (listener != null && listBean.getPicList()!= null && listBean.getListBean() != null){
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
        // Cancels pending feed requests that carry this class's tag.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

/*
 * Loads one page of a guide feed made of banner pictures and community articles, and puts both
 * lists into a single CommunityFragmentBean. The caller supplies page size and page number. Reply
 * code 0 leads to parsing, 1 to onTokenError, and other values to onResponseError; transport
 * failures go to onNetworkError.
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

public class GuideModel extends BaseModel{

    /**
     * This tag string differs from GroupBuyListModel's "request_list", so the two list requests
     * are cancelled separately.
     */
    public final static String TAG_REQUEST_LIST = "tag_request_guide_list";
    /**
     * 列表
     */
    public void requestList(int pageSize, int pageNo, final HttpRequestListener<CommunityFragmentBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/sunshineDistrict/affairsList", TAG_REQUEST_LIST);
        request.setMethod(1);
        // pageNo is sent under the key "currPage"; for example, pageSize 10 and pageNo 2 send
        // pageSize 10 and currPage 2.
        request.addParam("pageSize", pageSize);
        request.addParam("currPage", pageNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if(listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int err = response.optInt("code");
                String message = response.optString("description");
                if (err == 0) {
                    CommunityFragmentBean fragmentBean = new CommunityFragmentBean();
                    JSONArray array = response.optJSONArray("outPicList");
                    // Both lists start empty, so a missing "outPicList" or "communityList" gives
                    // an empty list rather than null.
                    List<AutoPicBean> list = new ArrayList<>();
                    if (array != null) {
                        for (int i=0;i<array.length();i++){
                            // getJSONObject throws JSONException if an entry is not an object, and
                            // that ends parsing before any success callback.
                            JSONObject object = array.getJSONObject(i);
                            AutoPicBean bean = new AutoPicBean();
                            // For each banner, "thumb" becomes the image URL, "url" becomes webUrl
                            // and "picTitle" becomes the caption.
                            bean.setImgUrl(object.optString("thumb"));
                            bean.setWebUrl(object.optString("url"));
                            bean.setDesc(object.optString("picTitle"));
                            list.add(bean);
                        }
                    }
                    fragmentBean.setPicList(list);
                    JSONArray array1 = response.optJSONArray("communityList");
                    List<CommunityListBean> listBeen=new ArrayList<>();
                    if (array1 != null){
                        for (int i=0;i<array1.length();i++){
                            JSONObject jsonObject=array1.getJSONObject(i);
                            CommunityListBean communityListBean=new CommunityListBean();
                            // For each article, the numeric id, picture, title, brief and creation
                            // time are copied, along with the article's "url".
                            communityListBean.setId(jsonObject.optInt("id"));
                            communityListBean.setImg(jsonObject.optString("pic"));
                            communityListBean.setTitle(jsonObject.optString("title"));
                            communityListBean.setContent(jsonObject.optString("brief"));
                            communityListBean.setTime(jsonObject.optString("createTimeStr"));
                            communityListBean.setUrl(jsonObject.optString("url"));
                            listBeen.add(communityListBean);
                        }
                    }

                    fragmentBean.setListBean(listBeen);
                    // Success is reported only when a listener is present and both lists read back
                    // as non-null.
                    if (listener != null
                            && fragmentBean.getPicList()!=null
                            && fragmentBean.getListBean() != null) {
                        listener.onResponseSuccess(err, fragmentBean);
                    }
                } else if (err == 1) {
                    if (listener != null) {
                        listener.onTokenError(err, message);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(err, message);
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
                if (listener != null){
                    listener.onPostExecute();
                }
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancels a pending guide list request by its tag.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

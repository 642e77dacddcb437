/*
 * Loads one page of photo posts from the server and packs them into a FilmingBean holding
 * FilmingListBean items. requestList sends the page size and page number. Its callback then maps
 * each SnapShotInfo entry to an item carrying its id, show time, content, response status,
 * response text and picture URLs. Reply code 0 means success, 1 goes to onTokenError and anything
 * else goes to onResponseError; network failures go to onNetworkError. cancelRequest cancels by
 * TAG_REQUEST_LIST, the tag this request carries.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.FilmingBean;
import com.mellarex.cylc.model.bean.FilmingListBean;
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

public class FilmingModel extends BaseModel {

    public static final String TAG_REQUEST_LIST = "tag_request_filming_list";

    /**
     * pageNo is sent under the key currPage, next to pageSize.
     */
    public void requestList(int type, int pageSize, int pageNo, final HttpRequestListener<FilmingBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/picture/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("pageSize", pageSize);
        request.addParam("currPage", pageNo);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // A reply without a numeric code reads as 0 through optInt and is handled as
                // success.
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    FilmingBean filmingBean = new FilmingBean();
                    // The array key is matched with exactly this casing. If it is absent, the bean
                    // is never given a list.
                    JSONArray snapShotInfo = jsonObject.optJSONArray("SnapShotInfo");
                    if (snapShotInfo != null) {
                        List<FilmingListBean> filmingListBeen = new ArrayList<>();
                        for (int i = 0; i < snapShotInfo.length(); i++) {
                            JSONObject params = snapShotInfo.getJSONObject(i);
                            FilmingListBean listBean = new FilmingListBean();
                            listBean.setId(params.optInt("id"));
                            listBean.setShowTime(params.optString("showTime"));
                            listBean.setContent(params.optString("content"));
                            // The JSON key responsestatus is all lowercase, unlike the setter;
                            // optInt gives 0 when it is missing.
                            listBean.setResponseStatus(params.optInt("responsestatus"));
                            listBean.setResponse(params.optString("response"));
                            // Pictures come from picMap, and each element's url field is taken.
                            // For example, two entries give a two-item list in reply order, and an
                            // absent picMap leaves the item's list unset.
                            JSONArray picMap = params.optJSONArray("picMap");
                            if (picMap != null) {
                                List<String> picList = new ArrayList<>();
                                for (int j = 0; j < picMap.length(); j++) {
                                    JSONObject pic = picMap.getJSONObject(j);
                                    String url = pic.optString("url");
                                    picList.add(url);
                                }
                                listBean.setPicList(picList);
                            }
                            filmingListBeen.add(listBean);
                        }
                        filmingBean.setListBeen(filmingListBeen);
                    }
                    // Success is reported only when getListBeen() returns non-null. So if
                    // SnapShotInfo was absent and the bean holds no list, a code-0 reply produces
                    // no result callback at all.
                    if (listener != null && filmingBean.getListBeen() != null) {
                        listener.onResponseSuccess(code, filmingBean);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, description);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, description);
                    }
                }
            }

            @Override
            public void OnErrorResponse(VolleyError volleyError) {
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
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

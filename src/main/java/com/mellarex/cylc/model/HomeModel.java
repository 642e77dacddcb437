/*
 * Fetches the home screen data with one tagged request and turns the JSON reply into a MainBean
 * that can hold four lists: pictures, announcements, shown notices and stores. requestInfo builds
 * the request, passes each request callback on to the matching HttpRequestListener method, and
 * starts it. The reply's "code" chooses between success, token error and any other error.
 * cancelRequest cancels by the same tag, so it reaches any requestInfo call still pending.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AutoPicBean;
import com.mellarex.cylc.model.bean.MainBean;
import com.mellarex.cylc.model.bean.NoticeListBean;
import com.mellarex.cylc.model.bean.ShowNoticeListBean;
import com.mellarex.cylc.model.bean.StoreListBean;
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

public class HomeModel extends BaseModel {

    /**
     * This tag is shared by requestInfo and cancelRequest. Changing it in one place alone would
     * stop cancelRequest from reaching the requests requestInfo starts.
     */
    public static final String TAG_INFO = "tag_info";

    /**
     * Every callback checks listener for null. A null listener still sends the request and parses
     * the reply, but nothing is reported.
     */
    public void requestInfo(final HttpRequestListener<MainBean> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/home/show", TAG_INFO);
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
                // optInt yields 0 when "code" is missing or not a number, so a reply with no code
                // takes the success branch. optString likewise yields "" for a missing
                // description.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    MainBean bean = new MainBean();
                    // Each of the four arrays is optional. When a key is missing, its MainBean
                    // setter is never called and that list keeps whatever MainBean starts with. A
                    // present but empty array sets an empty list.
                    JSONArray picArray = response.optJSONArray("outPicList");

                    if(picArray != null ) {
                        List<AutoPicBean> picList = new ArrayList<>();
                        for (int i = 0; i < picArray.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object.
                            // The exception leaves OnResponse through its throws clause before any
                            // listener call.
                            JSONObject picObject = picArray.getJSONObject(i);
                            AutoPicBean picBean = new AutoPicBean();
                            // Picture items map "thumb" to the image URL, "url" to the link and
                            // "picTitle" to the caption. Any absent field becomes "".
                            picBean.setImgUrl(picObject.optString("thumb"));
                            picBean.setWebUrl(picObject.optString("url"));
                            picBean.setDesc(picObject.optString("picTitle"));
                            picList.add(picBean);
                        }
                        bean.setPicList(picList);
                    }

                    JSONArray noticeArray = response.optJSONArray("announceList");
                    if(noticeArray != null ){
                        List<NoticeListBean> NoticeList = new ArrayList<>();
                        for (int i = 0; i < noticeArray.length(); i++) {
                            JSONObject noticeObject = noticeArray.getJSONObject(i);
                            NoticeListBean noticeBean = new NoticeListBean();
                            // A missing "announcementId" gives id 0 and a missing "read" gives
                            // false, from the optInt and optBoolean defaults.
                            noticeBean.setId(noticeObject.optInt("announcementId"));
                            noticeBean.setTitle(noticeObject.optString("announceTitle"));

                            noticeBean.setContent(noticeObject.optString("announceContent"));
                            noticeBean.setTime(noticeObject.optString("createTimeStr"));
                            noticeBean.setRead(noticeObject.optBoolean("read"));
                            noticeBean.setUrl(noticeObject.optString("contentUrlStr"));

                            NoticeList.add(noticeBean);
                        }
                        bean.setNoticeList(NoticeList);
                    }

                    // Shown notices read the same announce keys as announceList. They also keep
                    // the raw "createTime" as an int next to its string form, plus a "reason"
                    // text.
                    JSONArray shownoticeArray = response.optJSONArray("showNoticeList");
                    if(shownoticeArray != null){
                        List<ShowNoticeListBean> ShowNoticeList = new ArrayList<>();
                        for(int i = 0; i < shownoticeArray.length(); i++) {
                            JSONObject noticeObject = shownoticeArray.getJSONObject(i);
                            ShowNoticeListBean shownoticeBean = new ShowNoticeListBean();
                            shownoticeBean.setAnnounceContent(noticeObject.optString("announceContent"));
                            shownoticeBean.setAnnounceTitle(noticeObject.optString("announceTitle"));
                            shownoticeBean.setContentUrlStr(noticeObject.optString("contentUrlStr"));
                            shownoticeBean.setCreateTime(noticeObject.optInt("createTime"));
                            shownoticeBean.setCreateTimeStr(noticeObject.optString("createTimeStr"));
                            shownoticeBean.setReason(noticeObject.optString("reason"));
                            ShowNoticeList.add(shownoticeBean);
                        }
                        bean.setShownoticeList(ShowNoticeList);
                    }

                    JSONArray storeArray = response.optJSONArray("stores");
                    if(storeArray != null) {
                        List<StoreListBean> storeList = new ArrayList<>();
                        for (int i = 0; i < storeArray.length(); i++) {
                            JSONObject storeObject = storeArray.getJSONObject(i);
                            StoreListBean storeBean = new StoreListBean();
                            storeBean.setId(storeObject.optInt("storeId"));
                            // The Java literal "\\" is one backslash, so a logo path such as
                            // a\b\c.png becomes a/b/c.png. A missing "log" gives "", which replace
                            // leaves unchanged. "pic" below gets the same treatment.
                            storeBean.setHeadUrl(storeObject.optString("log").replace("\\", "/"));
                            storeBean.setPersonName(storeObject.optString("login"));
                            storeBean.setStartTime(storeObject.optString("startTime"));
                            storeBean.setEndTime(storeObject.optString("endTime"));
                            storeBean.setStoreLocation(storeObject.optString("address"));
                            storeBean.setImgUrl(storeObject.optString("pic").replace("\\", "/"));
                            storeBean.setStoreName(storeObject.optString("storeTitle"));
                            storeBean.setCount(storeObject.optInt("count"));
                            storeBean.setLevel(storeObject.optInt("level"));
                            // The names cross over here: "express" goes to sendPrice, and
                            // "sendingPrice" goes to limitPrice.
                            storeBean.setSendPrice(storeObject.optInt("express"));
                            storeBean.setLimitPrice(storeObject.optInt("sendingPrice"));
                            storeList.add(storeBean);
                        }
                        bean.setStoreList(storeList);
                    }
                    // Success is reported only after all four arrays are parsed, so the listener
                    // never receives a partly filled bean.
                    if (listener != null) {
                        listener.onResponseSuccess(code, bean);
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
                // The VolleyError is not passed on. The listener only learns that the request
                // failed before a reply could be handled.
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
        // Cancels only requests carrying TAG_INFO, which covers every request requestInfo has
        // started.
        RequestManager.cancelAll(TAG_INFO);
    }
}

/*
 * Pages through notices and marks a notice as read, each through a tagged request whose callbacks
 * go to an HttpRequestListener. noticeList sends paging, title and type filters and lets Gson turn
 * "noticeBulletinList" into NoticeBulletin objects. readNotice sends one id and returns the
 * server's description. Both route replies the same way: 0 is success, 1 is a token error, and any
 * other code is a response error. cancelRequest cancels both tags together.
 */
package com.mellarex.cylc.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.NoticeBulletin;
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

public class AnnouncementListModel extends BaseModel{

    public  static final  String TAG_REQUEST_NOTICE_LIST = "tag_request_announcement_list";

    public static final String TAG_READ_NOTICE = "tag_read_notice";

    /**
     * Parameter names differ from the keys sent: pageNo goes out as "currPage" and typeFrom as
     * "typeid". No range check is made on the page values, so whatever the caller passes reaches
     * the server.
     */
    public void noticeList(String title, int typeFrom, int pageSize, int pageNo, final HttpRequestListener<List<NoticeBulletin>> listener){
        String url = "http://203.0.113.10:8020/aibilin/propertyComplaint/notice";
        HttpRequest httpRequest = new AppHttpRequest(url,TAG_REQUEST_NOTICE_LIST);

        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("pageSize",pageSize);
        httpRequest.addParam("currPage",pageNo);
        httpRequest.addParam("title",title);
        httpRequest.addParam("typeid",typeFrom);

        //监听
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing "code" reads as 0 through optInt and is treated as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    JSONArray jsonArray = response.optJSONArray("noticeBulletinList");
                    // This empty list stays in place when "noticeBulletinList" is missing, so
                    // success never gets null in that case.
                    List<NoticeBulletin> datas = new ArrayList<>();
                    if (jsonArray != null){
                        Gson gson = new Gson();
                        // The array is turned back into text because this Gson call parses a
                        // string. Gson fills NoticeBulletin fields by matching JSON names to field
                        // names, and an empty array yields an empty list.
                        datas = gson.fromJson(jsonArray.toString(), new TypeToken<List<NoticeBulletin>>() {}.getType());
                    }

                    if (listener != null){
                        listener.onResponseSuccess(code,datas);
                    }
                }else if(code == 1){
                    if (listener != null){
                        listener.onTokenError(code, desc);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code, desc);
                    }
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

        //执行请求
        httpRequest.executeJsonObjectRequest();
    }

    /**
     * noticeId is sent under the key "announceId", and the success value is the server's
     * description.
     */
    public void readNotice(int noticeId, final HttpRequestListener<String> listener){
        String url = "http://203.0.113.10:8020/aibilin/announce/status";
        HttpRequest httpRequest = new AppHttpRequest(url,TAG_READ_NOTICE);

        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("announceId",noticeId);

        //监听
        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // As in noticeList, a missing "code" becomes 0 and is handled as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    if (listener != null){
                        listener.onResponseSuccess(code,desc);
                    }
                }else if(code == 1){
                    if (listener != null){
                        listener.onTokenError(code,desc);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code,desc);
                    }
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

        //执行请求
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Cancelling both tags means a pending read-mark is dropped along with any list load.
        RequestManager.cancelAll(TAG_REQUEST_NOTICE_LIST);
        RequestManager.cancelAll(TAG_READ_NOTICE);
    }
}

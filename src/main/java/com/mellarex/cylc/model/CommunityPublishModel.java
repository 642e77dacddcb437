/*
 * Submits a new community activity with its title, address, three timestamps, participant limit,
 * mode and introduction text, and reports the outcome to an HttpRequestListener<String>. submit
 * sends every field as a request parameter. The reply code selects success (0), token error (1) or
 * response error (any other value), and each callback carries the server's description.
 * cancelRequest cancels pending submissions by tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityPublishModel extends BaseModel{

    public static final String TAG_PUBLISH = "tag_publish";

    /**
     * The times arrive as long values and limitNum as a String, and all are passed on unchanged.
     * Nothing here checks that the times are ordered or that the text fields are non-empty.
     */
    public void submit(String title,String address,long startActTime,long endActTime,long endTime,String limitNum,String mode,String introduce,final HttpRequestListener<String> listener){
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/picture/post", TAG_PUBLISH);
        request.setMethod(1);
        request.addParam("title",title);
        request.addParam("address",address);
        request.addParam("startActTime",startActTime);
        request.addParam("endActTime",endActTime);
        request.addParam("endTime",endTime);
        request.addParam("limitNum",limitNum);
        request.addParam("mode",mode);
        request.addParam("introduce",introduce);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // A missing code reads as 0, so the listener gets the success branch. On success
                // the listener receives the description text rather than a parsed object.
                final int code = response.optInt("code");
                String desc = response.optString("description");
                switch (code){
                    case 0:
                        if (listener != null){
                            listener.onResponseSuccess(code,desc);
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
        // Cancels only submissions tagged with TAG_PUBLISH.
        RequestManager.cancelAll(TAG_PUBLISH);
    }
}

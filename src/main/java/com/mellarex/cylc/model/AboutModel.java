/*
 * Asks the server for the current app version and hands the result to an HttpRequestListener.
 * checkVersion builds one tagged request and forwards each request-library callback to the
 * listener method for the same stage. On a code-0 reply it turns the "version" object into an
 * AppVersionBean. cancelRequest drops pending calls through that same tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AppVersionBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutModel extends BaseModel{

    /**
     * checkVersion tags every request with this constant, and cancelRequest cancels by it, so both
     * must keep using the same constant.
     */
    public static final String TAG_CHECK_VERSION = "tag_check_version";

    public void checkVersion(final HttpRequestListener<AppVersionBean> listener){
        String url = "http://203.0.113.10:8020/aibilin/user/version";
        HttpRequest httpRequest = new AppHttpRequest(url, TAG_CHECK_VERSION);

        httpRequest.setMethod(1);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                // Every callback checks for a null listener, so checkVersion may be called without
                // one; the reply is then still parsed and simply dropped.
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is absent or not numeric, so a reply without a code
                // takes the success branch; optString likewise yields an empty description when it
                // is missing.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    JSONObject versionJson = response.optJSONObject("version");
                    // The bean is created even when "version" is missing, so success always
                    // delivers a non-null bean, in that case with none of its fields set.
                    AppVersionBean appVersionBean = new AppVersionBean();
                    if (versionJson != null){
                        appVersionBean.setVersion(versionJson.optString("version"));
                        appVersionBean.setVersionCode(versionJson.optInt("versionCode"));
                        appVersionBean.setVersionDesc(versionJson.optString("versionDesc"));
                        appVersionBean.setAppLocation(versionJson.optString("appLocation"));
                        // The server's "dateLineStr" field is stored as the bean's update time.
                        appVersionBean.setUpdateTime(versionJson.optString("dateLineStr"));
                    }

                    if (listener != null){
                        listener.onResponseSuccess(code,appVersionBean);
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

        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_CHECK_VERSION);
    }
}

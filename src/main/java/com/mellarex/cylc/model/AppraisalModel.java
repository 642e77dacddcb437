/*
 * Fetches assessment data for the current user's village and delivers it as one
 * DatarepairitemBean. OnResponse lets Gson map the whole reply into the bean, then reads code and
 * description from it to choose the callback. The full bean is the success value. The user's ids
 * are read through AppInfo.getUserBean(context) while the request is built, and getWeiId and
 * getVillageId are called straight on its result.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.google.gson.Gson;
import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.DatarepairitemBean;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AppraisalModel extends BaseModel {

    /**
     * request builds its request with this tag, and cancelRequest cancels only by it.
     */
    public static final String TAG_Query = "tag_query";

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_Query);
    }


    public void  request( final  Context context,  final HttpRequestListener<DatarepairitemBean> listener){

        String url = "http://203.0.113.10:8020/aibilin/propertyComplaint/QueryAssessment1";

        HttpRequest httpRequest = new AppHttpRequest(url, TAG_Query);

        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("weid", AppInfo.getUserBean(context).getWeiId());
        // The village id is converted to a string and sent under the key "regionidList".
        httpRequest.addParam("regionidList", String.valueOf(AppInfo.getUserBean(context).getVillageId()));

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
                //1.数据转换
                Gson gson = new Gson();
                // Gson fills the bean by field name, so a field missing from the reply keeps its
                // default in the bean.
                DatarepairitemBean datarepairitemBean = gson.fromJson(response.toString(), DatarepairitemBean.class);
                int code = datarepairitemBean.getCode();
                String desc = datarepairitemBean.getDescription();

                if (code == 0) {
                    if (listener != null)
                        listener.onResponseSuccess(code, datarepairitemBean);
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


}

/*
 * Fetches the parcel records for one status value from the server and turns the JSON reply into
 * ExpressDetailBean objects for a listener. requestList builds an AppHttpRequest tagged with
 * TAG_REQUEST_LIST, attaches a callback that forwards each request stage to the
 * HttpRequestListener, and starts it. cancelRequest drops requests carrying that same tag. The
 * reply's numeric code picks the outcome: 0 parses the list, 1 goes to onTokenError, and any other
 * value goes to onResponseError. Every callback checks the listener for null, so passing null
 * still sends the request but discards its result.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.ExpressDetailBean;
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

public class ExpressListModel extends BaseModel {

    /**
     * Links requestList's requests to cancelRequest; both must use this same value for
     * cancellation to find them.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_express_list";

    /**
     * The type argument is sent under the key status. On a code-0 reply the listener always
     * receives a list, even when the server sends no expressList array.
     */
    public void requestList(int type, final HttpRequestListener<List<ExpressDetailBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/express/show", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("status", type);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // optInt yields 0 when code is missing or not numeric, so a body without a code
                // field takes the success branch.
                int code = jsonObject.optInt("code");
                String description = jsonObject.optString("description");
                if (code == 0) {
                    JSONArray expressList = jsonObject.optJSONArray("expressList");
                    if (expressList != null) {
                        List<ExpressDetailBean> beanList = new ArrayList<>();
                        for (int i = 0; i < expressList.length(); i++) {
                            // getJSONObject throws JSONException if an element is not an object,
                            // which stops parsing of the whole list and propagates out of
                            // OnResponse.
                            JSONObject express = expressList.getJSONObject(i);
                            ExpressDetailBean detailBean = new ExpressDetailBean();
                            // JSON keys do not match setter names one for one: receiveName fills
                            // expressName, resolveName fills name, and remark fills about. Any
                            // missing string key becomes an empty string through optString.
                            detailBean.setExpressCode(express.optString("expressCode"));
                            detailBean.setExpressName(express.optString("receiveName"));
                            detailBean.setExpressPhone(express.optString("receiveMobile"));
                            detailBean.setName(express.optString("resolveName"));
                            detailBean.setPhone(express.optString("resolveMobile"));
                            detailBean.setAbout(express.optString("remark"));
                            detailBean.setStatus(express.optInt("status"));
                            detailBean.setTime(express.optString("collectionTimeStr"));
                            detailBean.setTakeTime(express.optString("picktimeStr"));
                            // An absent picList leaves the bean's picture list unset, while an
                            // empty array gives an empty list. Each element's pic field becomes
                            // one URL, kept in reply order.
                            JSONArray picList = express.optJSONArray("picList");
                            if (picList != null) {
                                List<String> urlList = new ArrayList<>();
                                for (int j = 0; j < picList.length(); j++) {
                                    JSONObject pic = picList.getJSONObject(j);
                                    String url = pic.optString("pic");
                                    urlList.add(url);
                                }
                                detailBean.setPicList(urlList);
                            }
                            beanList.add(detailBean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, beanList);
                        }
                    } else if (listener != null) {
                        // A code-0 reply without expressList still reports success, with a new
                        // empty list, so callers handle absent and empty the same way.
                        listener.onResponseSuccess(code, new ArrayList<ExpressDetailBean>());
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

            // Transport failures never reach the code checks; the VolleyError is dropped and only
            // onNetworkError is signalled.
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

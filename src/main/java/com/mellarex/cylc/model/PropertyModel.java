/*
 * Fetches a filtered list of service-window records for the current user and turns the JSON reply
 * into ServiceBean objects. requestList builds one AppHttpRequest tagged TAG_REQUEST_LIST,
 * attaches an anonymous listener that forwards each request stage to the caller's
 * HttpRequestListener, then starts it. cancelRequest uses the same tag. The reply's integer code
 * picks the outcome: 0 yields the parsed list, 1 a token error, and any other value a response
 * error carrying the server's description.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.ServiceBean;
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

public class PropertyModel extends BaseModel {
    /**
     * The constant ties requestList and cancelRequest together, so a change here changes both.
     */
    private static final String TAG_REQUEST_LIST = "tag_request_property_list";

    /**
     * status and type are sent unchanged as the form parameters status and typeid. The listener
     * may be null, because every callback below checks it before use; the request is still sent.
     */
    public void requestList(int status,int type, final HttpRequestListener<List<ServiceBean>> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/sunshineDistrict/myServiceWindow", TAG_REQUEST_LIST);
        request.setMethod(1);
        request.addParam("status",status);
        request.addParam("typeid",type);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null)
                    listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt returns 0 when code is absent, so a reply without a code field takes the
                // success branch.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray object = response.optJSONArray("serviceListList");
                    List<ServiceBean> beans = new ArrayList<>();
                    // A missing or empty serviceListList still reaches onResponseSuccess with an
                    // empty list, never null.
                    if (object != null && object.length() > 0) {
                        for (int i = 0; i < object.length(); i++) {
                            ServiceBean bean = new ServiceBean();
                            JSONObject optJSONObject = object.optJSONObject(i);
                            // Absent keys fall back to defaults: optInt gives 0 and optString
                            // gives an empty string, so each bean is fully set even from a sparse
                            // record.
                            bean.setId(optJSONObject.optInt("id"));
                            bean.setUserid(optJSONObject.optInt("userid"));
                            bean.setContent(optJSONObject.optString("content"));
                            bean.setImg(optJSONObject.optString("img"));
                            bean.setStatus(optJSONObject.optInt("status"));
                            bean.setCreatetime(optJSONObject.optString("createtime"));
                            bean.setCreatetimeStr(optJSONObject.optString("createtimeStr"));
                            bean.setTypeid(optJSONObject.optInt("typeid"));
                            bean.setServiceid(optJSONObject.optInt("serviceid"));
                            bean.setWe_name(optJSONObject.optString("we_name"));
                            bean.setRegion_name(optJSONObject.optString("region_name"));
                            bean.setWeid(optJSONObject.optString("weid"));
                            bean.setRegionid(optJSONObject.optString("regionid"));
                            bean.setResfusal(optJSONObject.optString("refusal"));
                            bean.setResfult(optJSONObject.optString("resfult"));
                            JSONArray picList = optJSONObject.optJSONArray("picList");
                            List<String> list = new ArrayList<>();
                            // A record without picList, or with an empty one, gets an empty list
                            // rather than null.
                            if (picList != null && picList.length() > 0) {
                                for (int j = 0; j < picList.length(); j++) {
                                    // Only the Thumb string of each picture object is kept, in
                                    // array order.
                                    list.add(picList.optJSONObject(j).optString("Thumb"));
                                }
                            }
                            bean.setPicList(list);
                            beans.add(bean);
                        }
                    }
                    if (listener != null)
                        listener.onResponseSuccess(code, beans);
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
                if (listener != null)
                    listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null)
                    listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Uses the same tag that requestList passed to its AppHttpRequest.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
    }
}

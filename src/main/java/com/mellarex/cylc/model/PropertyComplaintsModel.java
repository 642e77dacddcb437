/*
 * Loads complaint categories under a parent type and uploads a filled-in complaint, passing
 * results to an HttpRequestListener. Both methods build a POST AppHttpRequest under a tag. They
 * map the JSON code to success (0), token error (1) or response error (any other value) and report
 * transport failures as onNetworkError. cancelRequest stops both by those tags.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.utils.StringUtil;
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

public class PropertyComplaintsModel extends BaseModel {

    public static final String TAG_TYPE = "tag_type";
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * parentid selects which categories to list; the returned beans carry typeId as id, typeName
     * as name and the price as text in extra1.
     */
    public void requestComplaintsType(int type, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/sunshineDistrict/type", TAG_TYPE);
        request.setMethod(1); // POST

        request.addParam("parentid", type);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject jsonObject) throws JSONException {
                // A missing code reads as 0 through optInt, so such a reply is treated as success.
                int code = jsonObject.optInt("code");
                String message = jsonObject.optString("description");

                if (code == 0) {

                    JSONArray jsonArray = jsonObject.optJSONArray("communityTypeList");
                    // A missing communityTypeList is still a success, reported with an empty list,
                    // so a given listener always gets a list rather than null.
                    if (jsonArray != null) {
                        List<KeyValueBean> keyValueBeanList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // A non-object element makes getJSONObject throw, ending OnResponse
                            // before any result is reported.
                            JSONObject item = jsonArray.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(item.optInt("typeId"));
                            bean.setName(item.optString("typeName"));
                            // optInt truncates a fractional price and turns a missing one into 0,
                            // so {"price":12.5} is stored as "12" and an absent price as "0".
                            bean.setExtra1(String.valueOf(item.optInt("price")));
                            keyValueBeanList.add(bean);
                        }
                        if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<KeyValueBean>());
                    }
                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        request.executeJsonObjectRequest();
    }

    /**
     * parentId goes under the lowercase parentid key, as in requestComplaintsType, and linkPhone
     * is sent as linkMobile.
     */
    public void submit(int type, String complaintContent, String requirement, String linkName,
                       String linkPhone, String images, int parentId, final HttpRequestListener<String> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/sunshineDistrict/upload", TAG_SUBMIT);
        request.setMethod(1); // POST

        request.addParam("typeId", type);
        request.addParam("content", complaintContent);
        request.addParam("requirement", requirement);
        request.addParam("linkName", linkName);
        request.addParam("linkMobile", linkPhone);
        request.addParam("parentid", parentId);
        // The file field is added only when StringUtil.isNull(images) is false; otherwise the key
        // is left out of the request.
        if (!StringUtil.isNull(images))
            request.addParam("file", images);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    // Success carries no data, so the server's description is passed on as the
                    // result string.
                    if (listener != null) listener.onResponseSuccess(code, message);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        request.executeJsonObjectRequest();
    }

    /**
     * Cancels requests carrying either tag, reaching any pending category lookup or upload.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_TYPE);
        RequestManager.cancelAll(TAG_SUBMIT);
    }
}

/*
 * Fetches the list of stores as a POST with no fields and maps each JSON entry to a StoreListBean.
 * The response callback builds the list, passes it to the listener on code 0, and sends code 1 and
 * other codes to the token-error and response-error callbacks. cancelRequest cancels by the
 * class's tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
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

public class StoreListModel extends BaseModel {

    public static final String TAG_REQUEST_STORE_LIST = "tag_request_store_list";

    /**
     * The listener receives the parsed store list on success; it is never given null on that path.
     */
    public void requestStoreList(final HttpRequestListener<List<StoreListBean>> listener) {
        String url = "http://203.0.113.1:8020/aibilin/store/show";
        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_STORE_LIST);
        // 1 = POST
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
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    // The list is created before the null check, so a reply without a "storeList"
                    // array still reports success with an empty list.
                    JSONArray jsonArray = response.optJSONArray("storeList");
                    List<StoreListBean> list = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException on an entry that is not an
                            // object, and OnResponse lets it propagate.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            StoreListBean vo = new StoreListBean();
                            vo.setId(jsonObject.optInt("storeId"));
                            // Every backslash in the image paths is turned into a forward slash,
                            // so a value of upload\shop\1.jpg becomes upload/shop/1.jpg. optString
                            // returns an empty string for a missing field, so replace is never
                            // called on null.
                            vo.setHeadUrl(jsonObject.optString("log").replace("\\", "/"));
                            // The JSON keys do not match the bean names one for one: "login" fills
                            // personName, "log" fills headUrl and "pic" fills imgUrl.
                            vo.setPersonName(jsonObject.optString("login"));
                            vo.setStartTime(jsonObject.optString("startTime"));
                            vo.setEndTime(jsonObject.optString("endTime"));
                            vo.setStoreLocation(jsonObject.optString("address"));
                            vo.setImgUrl(jsonObject.optString("pic").replace("\\", "/"));
                            vo.setStoreName(jsonObject.optString("storeTitle"));
                            vo.setCount(jsonObject.optInt("count"));
                            vo.setLevel(jsonObject.optInt("level"));
                            // "express" is stored as sendPrice and "sendingPrice" as limitPrice;
                            // both are read with optInt, so fractional amounts are truncated and
                            // missing ones become 0.
                            vo.setSendPrice(jsonObject.optInt("express"));
                            vo.setLimitPrice(jsonObject.optInt("sendingPrice"));
                            list.add(vo);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, list);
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
        RequestManager.cancelAll(TAG_REQUEST_STORE_LIST);
    }
}

/*
 * Fetches a list of store-opening applications and turns the JSON reply into MyStoreBean objects
 * for a listener. requestList sends a POST with no parameters under TAG_LIST. Its listener adapter
 * forwards start and finish, converts the data array on code 0, and routes code 1 and all other
 * codes to the token-error and error callbacks. cancelRequest drops the pending request by that
 * tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.MyStoreBean;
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

public class RequestStoreListModel extends BaseModel {
    /**
     * Same string value as SecondGoodsListModel.TAG_LIST.
     */
    public static final String TAG_LIST = "tag_list";

    public void requestList(final HttpRequestListener<List<MyStoreBean>> listener) {
        // This method adds no form parameters; the request goes out with only the tag and the
        // listener set.
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/myshop/application/list",
                TAG_LIST);
        // POST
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
                String msg = response.optString("description");
                if (code == 0) {
                    // The list is created before the null check, so a reply with code 0 but no
                    // data array still gives the listener an empty, non-null list.
                    JSONArray jsonArray = response.optJSONArray("data");
                    List<MyStoreBean> list = new ArrayList<>();
                    if (jsonArray != null) {
                        MyStoreBean temp;
                        JSONObject jsonObject;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            temp = new MyStoreBean();
                            temp.setId(jsonObject.optInt("id"));
                            temp.setTitle(jsonObject.optString("title"));
                            temp.setAddress(jsonObject.optString("address"));
                            temp.setName(jsonObject.optString("name"));
                            temp.setPhone(jsonObject.optString("phone"));
                            // Because of optInt and optString, id and status default to 0 and the
                            // text fields default to an empty string when a key is missing.
                            temp.setStatus(jsonObject.optInt("status"));
                            temp.setCause(jsonObject.optString("cause"));
                            temp.setTime(jsonObject.optString(""));
                            list.add(temp);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(code, list);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, msg);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, msg);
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
        // Cancels only requests tagged TAG_LIST.
        RequestManager.cancelAll(TAG_LIST);
    }

}

/*
 * Fetches the user's key list and turns each keyInfoList entry into a KeyListBean holding a lock
 * name, a validity string, a QR code image address and two numeric ids, then hands the list to the
 * caller. A code-0 response also clears the shared AppInfo.FLAG_THIRD_TAB flag before parsing.
 * Code 1 reports a token error, and any other code reports a generic error with the description.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.KeyListBean;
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

public class KeyListModel extends BaseModel {
    /**
     * The only tag this model uses; cancelRequest cancels it.
     */
    public static final String TAG_KEY_LIST = "tag_key_list";

    /**
     * 密钥列表
     *
     * @param listener
     */
    public void requestKeyList(final HttpRequestListener<List<KeyListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/key/show", TAG_KEY_LIST);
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
                    // The flag is cleared on every code-0 response, even when keyInfoList then
                    // turns out to be missing.
                    AppInfo.FLAG_THIRD_TAB = false;
                    JSONArray jsonArray = response.optJSONArray("keyInfoList");
                    // Without keyInfoList no result callback fires, unlike the questionnaire chart
                    // methods, which report an empty list.
                    if (jsonArray != null) {
                        List<KeyListBean> keyList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // A non-object element makes getJSONObject throw, which leaves
                            // OnResponse before any list is reported.
                            JSONObject object = jsonArray.getJSONObject(i);
                            KeyListBean bean = new KeyListBean();
                            bean.setId(object.optInt(""));
                            bean.setKeyName(object.optString("lockName"));
                            // The validity is kept as the server's display string and is not
                            // parsed into a date.
                            bean.setKeyTime(object.optString("vaildateStr"));
                            bean.setImgUrl(object.optString("qrCode"));
                            // optInt gives 0 when weid or villageId is absent, so a 0 here may
                            // mean the field was missing.
                            bean.setWeId(object.optInt("weid"));
                            bean.setRegionId(object.optInt("villageId"));
                            keyList.add(bean);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, keyList);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, desc);
                } else {
                    if (listener != null) listener.onResponseError(code, desc);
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
        // Cancels a key-list request in flight.
        RequestManager.cancelAll(TAG_KEY_LIST);
    }

}

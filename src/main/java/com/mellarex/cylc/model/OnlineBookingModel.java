/*
 * Fetches reservation records with one POST and turns the dataList array of the reply into
 * Reservation objects with Gson, matching JSON keys to Reservation's fields. Replies are
 * dispatched on code: 0 to onResponseSuccess with the list, 1 to onTokenError, others to
 * onResponseError, and transport failures to onNetworkError. cancelRequest drops pending fetches
 * by tag.
 */
package com.mellarex.cylc.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineBookingModel extends BaseModel {

    public static final String TAG_ONLINEDETAIL = "tag_onlinedetail";

    @Override
    public void cancelRequest() {
        // Cancels through HttpRequest.cancelAll rather than RequestManager, using this model's
        // only tag.
        HttpRequest.cancelAll(TAG_ONLINEDETAIL);
    }

    /**
     * Takes no paging arguments, so every call asks for the same first page of results.
     */
    public void requestlist(final HttpRequestListener<List<Reservation>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/reservation/list", TAG_ONLINEDETAIL);
        // POST
        request.setMethod(1);
        request.addParam("currPage", 1);//	页码
        request.addParam("pageSize", 5);//	每页显示个数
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
                if (0 == code) {
                    JSONArray datalist = response.optJSONArray("dataList");
                    // The org.json array is turned back into text because Gson parses JSON
                    // strings, not org.json objects; a new Gson is built for each reply.
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<Reservation> type,
                    // so Gson creates Reservation elements rather than plain maps.
                    List<Reservation> lists = gson.fromJson(datalist.toString(), new TypeToken<List<Reservation>>() {
                    }.getType());
                    if (listener != null) {
                        listener.onResponseSuccess(code, lists);
                    }
                } else if (1 == code) {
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
            public void OnErrorResponse(VolleyError exception) {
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


}

/*
 * Loads one reservation's details by id with a single POST and converts the dataDetails object of
 * the reply into a Reservation with Gson. Reply codes route as in the other models: 0 to success
 * with the parsed object, 1 to onTokenError, anything else to onResponseError, and transport
 * failures to onNetworkError. The request is tagged so cancelRequest can drop it.
 */
package com.mellarex.cylc.model;

import com.google.gson.Gson;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineDetailsModel extends BaseModel {


    /**
     * The only tag of this model; cancelRequest cancels by it through RequestManager.
     */
    public static final String TAG_DETAIL = "tag_detail";


    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_DETAIL);
    }

    public void requestDetail(int id, final HttpRequestListener<Reservation> listener) {
        final AppHttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/reservation/details", TAG_DETAIL);
        // POST
        request.setMethod(1);
        // The reservation id goes out as the id form field.
        request.addParam("id", id);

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
                    // dataDetails is read as a single object, not an array, and written back to
                    // text for Gson, which then fills the Reservation fields whose names match its
                    // keys.
                    JSONObject array = response.optJSONObject("dataDetails");
                    Gson gson = new Gson();
                    Reservation reservation = gson.fromJson(array.toString(), Reservation.class);
                    if (listener != null) {
                        listener.onResponseSuccess(code, reservation);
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

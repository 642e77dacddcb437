/*
 * Loads the user's address list and deletes single addresses, each as one tagged request whose
 * callbacks are forwarded to an HttpRequestListener. requestList maps each entry of
 * "userAddressList" to an AddressListBean. deleteAddress sends only the address id and hands back
 * the server's description. Both route replies the same way: 0 is success, 1 is a token error, and
 * anything else is a response error. cancelRequest cancels both tags together.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AddressListBean;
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

public class AddressListModel extends BaseModel{

    /**
     * cancelRequest works through these tags, so each request method must build its request with
     * its own constant.
     */
    public static final String TAG_REQUEST_LIST = "tag_request_address_list";

    public static final String TAG_DELETE_ADDRESS = "tag_delete_address";

    public void requestList(final HttpRequestListener<List<AddressListBean>> listener){
        String url = "http://203.0.113.10:8020/aibilin/property/list";
        HttpRequest httpRequest = new AppHttpRequest(url, TAG_REQUEST_LIST);

        httpRequest.setMethod(1);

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
                // optInt gives 0 when "code" is missing, which lands in the success branch.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    JSONArray jsonArray = response.optJSONArray("userAddressList");
                    // datas starts empty and is passed on even when "userAddressList" is absent,
                    // so success never receives null from this method.
                    List<AddressListBean> datas = new ArrayList<>();
                    if (jsonArray != null){
                        for(int i = 0; i < jsonArray.length(); i++){
                            // getJSONObject throws JSONException if an element is not an object;
                            // the exception leaves OnResponse, and this code calls no listener
                            // method for that reply.
                            JSONObject json = jsonArray.getJSONObject(i);
                            AddressListBean bean = new AddressListBean();
                            // Server keys differ from bean names: addressId becomes id,
                            // receiveName becomes name, mobile becomes phone. optBoolean gives
                            // false for a missing "validate" or "now".
                            bean.setId(json.optInt("addressId"));
                            bean.setName(json.optString("receiveName"));
                            bean.setPhone(json.optString("mobile"));
                            bean.setAddress(json.optString("receiveAddress"));
                            bean.setIsValidate(json.optBoolean("validate"));
                            bean.setNow(json.optBoolean("now"));

                            datas.add(bean);
                        }
                    }

                    if (listener != null){
                        listener.onResponseSuccess(code,datas);
                    }
                }else if(code == 1){
                    if (listener != null){
                        listener.onTokenError(code,desc);
                    }
                }else {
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

        //执行请求
        httpRequest.executeJsonObjectRequest();
    }

    /**
     * The id is sent as "addressId"; the reply carries nothing beyond its description, which
     * becomes the success value.
     */
    public void deleteAddress(int id, final HttpRequestListener<String> listener){
        String url = "http://203.0.113.10:8020/aibilin/property/modify";
        HttpRequest httpRequest = new AppHttpRequest(url, TAG_DELETE_ADDRESS);

        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("addressId",id);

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
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    if (listener != null){
                        listener.onResponseSuccess(code,desc);
                    }
                }else if(code == 1){
                    if (listener != null){
                        listener.onTokenError(code,desc);
                    }
                }else {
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

        //执行请求
        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        // Both tags are cancelled on every call, so a pending list load ends along with a pending
        // delete, and the reverse.
        RequestManager.cancelAll(TAG_REQUEST_LIST);
        RequestManager.cancelAll(TAG_DELETE_ADDRESS);
    }
}

/*
 * Loads second-hand listings of a given list type and converts the JSON reply into
 * SecondGoodsListBean objects. requestList posts the type under TAG_LIST and executes. Its
 * listener adapter forwards start and finish, builds the list on code 0, routes code 1 to
 * onTokenError and other codes to onResponseError, and reports transport failures as network
 * errors. cancelRequest cancels by the same tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.SecondGoodsListBean;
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

/**
 * 二手闲置model
 */
public class SecondGoodsListModel extends BaseModel {

    /**
     * Same string value as RequestStoreListModel.TAG_LIST.
     */
    public static final String TAG_LIST = "tag_list";

    /**
     * 获取商品列表
     *
     * @param type 列表类型
     */
    public void requestList(int type, final HttpRequestListener<List<SecondGoodsListBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/idleSelling/list", TAG_LIST);
        // POST
        request.setMethod(1);
        request.addParam("type", type);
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
                    // A missing data array still yields a non-null empty list on success.
                    JSONArray jsonArray = response.optJSONArray("data");
                    List<SecondGoodsListBean> list = new ArrayList<>();
                    if (jsonArray != null) {
                        SecondGoodsListBean item;
                        JSONObject jsonObject;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            item = new SecondGoodsListBean();
                            item.setId(jsonObject.optInt("id"));
                            item.setHeadImg(jsonObject.optString("headImg"));
                            item.setPhone(jsonObject.optString("phone"));
                            item.setLevel(jsonObject.optInt("level"));
                            // Prices are read with optInt, so a missing price becomes 0 and a
                            // fractional one is cut to its integer part; note that
                            // SecondGoodsPublishModel sends prices multiplied by 100 as integers.
                            item.setOldPrice(jsonObject.optInt("oldPrice"));
                            item.setNewPrice(jsonObject.optInt("newPrice"));
                            item.setTime(jsonObject.optString("time"));
                            item.setDesc(jsonObject.optString("desc"));
                            item.setRegionTitle(jsonObject.optString("regionTitle"));
                            item.setUserId(jsonObject.optInt("userId"));
                            item.setQuality(jsonObject.optString("quality"));

                            // Each listing carries its own urls array, and a missing array leaves
                            // the listing with an empty picture list rather than null.
                            JSONArray picArray = jsonObject.optJSONArray("urls");
                            List<String> pictures = new ArrayList<>();

                            if (picArray != null) {
                                for (int j = 0; j < picArray.length(); j++) {
                                    // Entries are added in array order, so index j in the reply
                                    // stays index j in the bean's list.
                                    String path = picArray.optString(j);
                                    pictures.add(path);
                                }
                            }

                            item.setUrls(pictures);
                            list.add(item);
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
        // Cancels only the list request.
        RequestManager.cancelAll(TAG_LIST);
    }
}

/*
 * Loads one store's goods, grouped by category, and turns the JSON reply into a list of
 * GoodsTypeBean, each holding its GoodsListBean items. requestDetail posts the store id. Its
 * response callback walks the category array and each category's goods array. On success it hands
 * the caller the built list, which is empty if the server sends no categories. Other reply codes
 * go to the token-error or response-error callbacks, and cancelRequest cancels by the class's tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.GoodsTypeBean;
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

public class StoreDetailModel extends BaseModel {

    public static final String TAG_REQUEST_DETAIL = "tag_request_detail";

    /**
     * id is sent as "storeId"; the listener receives the parsed category list on success.
     */
    public void requestDetail(int id, final HttpRequestListener<List<GoodsTypeBean>> listener) {
        String url = "http://203.0.113.1:8020/aibilin/store/info";
        HttpRequest request = new AppHttpRequest(url, TAG_REQUEST_DETAIL);
        // 1 = POST
        request.setMethod(1);
        request.addParam("storeId", id);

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
                    // If "categoryList" is missing or not an array, the success branch below still
                    // reports success, with an empty list.
                    JSONArray jsonArray = response.optJSONArray("categoryList");
                    if (jsonArray != null) {
                        List<GoodsTypeBean> list = new ArrayList<>();
                        // index counts goods across all categories seen so far. It is read before
                        // each category's goods are counted, so it is the position of that
                        // category's first good in a flattened goods list.
                        int index = 0;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException if an entry is not an object, and
                            // that exception leaves OnResponse, which declares it.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            GoodsTypeBean vo = new GoodsTypeBean();
                            vo.setTypeId(jsonObject.optInt("categoryId"));
                            vo.setTypeName(jsonObject.optString("categoryName"));
                            // Only the first category starts selected, so a fresh screen
                            // highlights category 0.
                            if (i == 0) {
                                vo.setSelect(true);
                            } else {
                                vo.setSelect(false);
                            }
                            // Example: categories with 3, 2 and 4 goods get indexes 0, 3 and 5,
                            // and index ends at 9.
                            vo.setIndex(index);

                            // A category without a "goodList" array gets an empty goods list and
                            // leaves index unchanged, so the next category shares its offset.
                            JSONArray productArray = jsonObject.optJSONArray("goodList");
                            List<GoodsListBean> productList = new ArrayList<>();
                            if (productArray != null) {
                                for (int j = 0; j < productArray.length(); j++) {
                                    JSONObject item = productArray.getJSONObject(j);
                                    GoodsListBean bean = new GoodsListBean();
                                    bean.setGoodsId(item.optInt("goodId"));
                                    bean.setGoodsImg(item.optString("thumb"));
                                    bean.setGoodsName(item.optString("goodTitle"));
                                    bean.setGoodsDesc(item.optString("description"));
                                    // optInt truncates a fractional price to its whole-number
                                    // part, so 12.9 becomes 12.
                                    bean.setPrice(item.optInt("price"));
                                    bean.setLabel1(item.optString("label1"));
                                    bean.setLabel2(item.optString("label2"));
                                    productList.add(bean);
                                    index++;
                                }
                            }

                            vo.setGoodsList(productList);
                            list.add(vo);
                        }
                        if (listener != null) {
                            listener.onResponseSuccess(code, list);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<GoodsTypeBean>());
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
        RequestManager.cancelAll(TAG_REQUEST_DETAIL);
    }
}

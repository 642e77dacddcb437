/*
 * Publishes a review of an order: per-item comments, ratings and images, plus overall speed and
 * service ratings. publish builds a JSON array with one object per goods entry and adds it to a
 * tagged POST request. It relays the request's callbacks to the listener and maps the reply's
 * "code" to success, token error or response error. cancelRequest cancels by the same tag.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.GoodsListBean;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.utils.StringUtil;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentModel extends BaseModel {

    public static final String TAG_PUBLISH = "tag_publish";


    /**
     * orderBean and its goods list must be non-null, because both are dereferenced while the
     * request is built; speedLevel and serviceLever are forwarded unchanged.
     */
    public void publish(OrderListBean orderBean, int speedLevel, int serviceLever, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/app/goods/comment", TAG_PUBLISH);
        // 1 = POST
        request.setMethod(1);

        request.addParam("orderNo",orderBean.getOrderNo());

        JSONArray goodsListArray = new JSONArray();
        for(GoodsListBean goodsListBean : orderBean.getGoodsList()){
            JSONObject goodsListObject = new JSONObject();
            // Example: with four entries in the image list, indices 0 to 2 are converted and
            // joined as "a,b,c". With one or zero entries the loop does not run, and commentImg is
            // sent as an empty string.
            StringBuffer sb = new StringBuffer();
            // the last entry of the image list is skipped; the rest are joined with commas
            for(int i = 0;i < goodsListBean.getCommentImg().size()-1;i++){
                sb.append(StringUtil.getImageStr(goodsListBean.getCommentImg().get(i).getPath()));
                // The comma is skipped after index size-2, the last index the loop visits, so the
                // joined string has no trailing comma.
                if(i != goodsListBean.getCommentImg().size()-2){
                    sb.append(",");
                }
            }
            try {
                goodsListObject.put("goodsId",goodsListBean.getGoodsId());
                goodsListObject.put("commentDesc",goodsListBean.getCommentDesc());
                goodsListObject.put("level",goodsListBean.getLevel());
                goodsListObject.put("commentImg",sb.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            goodsListArray.put(goodsListObject);
        }
        // The array goes in as one parameter alongside the order-level fields, so each goods
        // object carries only its own id, text, level and images.
        request.addParam("goodsListArray",goodsListArray);
        request.addParam("goodID",orderBean.getGoodId());
        request.addParam("speedLevel",speedLevel);
        request.addParam("serviceLever",serviceLever);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject result) throws JSONException {
                // A missing "code" reads as 0 through optInt and counts as success, whose result
                // is the "description" text.
                int errCode = result.optInt("code");
                String errInfo = result.optString("description");
                if (errCode == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(errCode, errInfo);
                    }
                } else if (errCode == 1) {
                    if (listener != null) {
                        listener.onTokenError(errCode, errInfo);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(errCode, errInfo);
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
        // Only requests tagged TAG_PUBLISH are cancelled.
        RequestManager.cancelAll(TAG_PUBLISH);
    }


}

/*
 * Drives a questionnaire: requestInfo loads the questions, submit sends the answers, and
 * requestAskBarChartInfo loads the same questions with per-option answer counts for a chart. Each
 * builds a tagged request and forwards the library's callbacks to an HttpRequestListener. The
 * reply's code chooses success, token error or response error. Question content arrives with its
 * options joined by underscores and is split into an array on the way into AskBean.
 */
package com.mellarex.cylc.model;

import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.AskBean;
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

public class AskModel extends BaseModel{

    /**
     * Each of the three request methods tags its request with one of these constants.
     */
    public static final String TAG_REQUEST_INFO = "tag_request_info";

    /**
     * Holds the same string as AddressAddModel.TAG_SUBMIT; cancelAll receives only the string, so
     * it cannot tell the two apart.
     */
    public static final String TAG_SUBMIT = "tag_submit";

    public static final String TAG_REQUEST_BAR_CHART = "tag_request_bar_chart";
    

    public void requestInfo(final HttpRequestListener<List<AskBean>> listener){
        String url = "http://203.0.113.10:8020/aibilin/questionnaire/show";
        HttpRequest httpRequest = new AppHttpRequest(url,TAG_REQUEST_INFO);

        httpRequest.setMethod(1);

        httpRequest.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null){
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt gives 0 for a missing "code", so such a reply is handled as success.
                int code = response.optInt("code");
                String desc = response.optString("description");
                if(code == 0){
                    // When "type" is 1, success is reported with null data and no list is read, so
                    // the listener must accept null here. Any other value parses the list,
                    // including a missing one, since optInt then gives 0.
                    int type = response.optInt("type");
                    if (type == 1){
                        if (listener != null){
                            listener.onResponseSuccess(code,null);
                        }
                    }else {
                        JSONArray jsonArray = response.optJSONArray("questionnaireList");
                        if (jsonArray != null) {
                            List<AskBean> datas = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.getJSONObject(i);
                                AskBean bean = new AskBean();
                                bean.setId(json.optInt("questionId"));
                                bean.setTitle(json.optString("title"));

                                String content = json.optString("content");
                                // "_" has no special meaning in the regex that split takes, so
                                // content is split on each underscore. "Yes_No_Maybe" gives three
                                // options; "A_B_" gives two, because trailing empty parts are
                                // dropped; an empty or missing content gives one empty option.
                                String[] contents = content.split("_");
                                bean.setContent(contents);

                                datas.add(bean);
                            }

                            if (listener != null){
                                listener.onResponseSuccess(code,datas);
                            }
                        } else if (listener != null) {
                            listener.onResponseSuccess(code, new ArrayList<AskBean>());
                        }
                    }
                }else if(code == 1){
                    if (listener != null){
                        listener.onTokenError(code,desc);
                    }
                }else{
                    if (listener != null){
                        listener.onResponseError(code, desc);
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

        httpRequest.executeJsonObjectRequest();
    }

    /**
     * contentArr goes to the server exactly as the caller built it; the answer format is decided
     * by the caller.
     */
    public void submit(String contentArr,final HttpRequestListener<String> listener){
        String url = "http://203.0.113.10:8020/aibilin/questionnaire/commit";
        HttpRequest httpRequest = new AppHttpRequest(url, TAG_SUBMIT);

        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("contentArr", contentArr);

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
                        listener.onTokenError(code, desc);
                    }
                }else {
                    if (listener != null){
                        listener.onResponseError(code, desc);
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
     * Parses questions the same way as requestInfo and adds the answer counts, but has no "type"
     * check, so a code-0 reply always yields a list.
     */
    public void requestAskBarChartInfo(int infoId, final HttpRequestListener<List<AskBean>> listener){
        String url = "http://203.0.113.10:8020/aibilin/propertyComplaint/investigationShowBarChart";
        HttpRequest httpRequest = new AppHttpRequest(url,TAG_REQUEST_BAR_CHART);

        httpRequest.setMethod(1);

        //参数
        httpRequest.addParam("infoId",infoId);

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
                    JSONArray jsonArray = response.optJSONArray("questionnaireList");
                    if(jsonArray != null){
                        List<AskBean> datas = new ArrayList<>();
                        for(int i = 0; i < jsonArray.length(); i++){
                            // getJSONObject throws JSONException for a non-object entry, ending
                            // OnResponse without any listener call from this code.
                            JSONObject json = jsonArray.getJSONObject(i);
                            AskBean bean = new AskBean();
                            bean.setId(json.optInt("questionId"));
                            bean.setTitle(json.optString("title"));

                            String content = json.optString("content");
                            String[] contents = content.split("_");
                            bean.setContent(contents);

                            // Counts are kept in array order, one "number" per population entry,
                            // with 0 for an entry that lacks it. For example,
                            // [{"number":3},{"number":5}] gives [3, 5]. When "population" is
                            // absent, setmPeopleNum is not called and the bean keeps its initial
                            // value.
                            JSONArray populationArr = json.optJSONArray("population");
                            if(populationArr != null){
                                List<Integer> numbers = new ArrayList<>();
                                for(int j = 0; j < populationArr.length(); j++){
                                    JSONObject json2 = populationArr.getJSONObject(j);
                                    numbers.add(json2.optInt("number"));
                                }

                                bean.setmPeopleNum(numbers);
                            }

                            datas.add(bean);
                        }

                        if (listener != null){
                            listener.onResponseSuccess(code,datas);
                        }
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<AskBean>());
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

        httpRequest.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_INFO);

        RequestManager.cancelAll(TAG_SUBMIT);
        // The chart request is left alone: the survey screen that finishes after a submit would
        // otherwise cancel the request of the chart screen replacing it.
    }
}

/*
 * Loads and submits the questionnaire attached to a property complaint record, and fetches
 * per-option answer counts for bar charts, both for that record and for a questionnaire that needs
 * no id. Each method sends its request under its own tag and routes the response on its code: 0
 * for success, 1 for a token error, and anything else for a generic error with the description.
 * The loading methods parse a questionnaireList array into AskBean objects. Each question's
 * options arrive as one underscore-joined string that is split into an array, and the chart
 * methods also gather one count per entry of a population array. cancelRequest cancels all four
 * tags.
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

public class InvestigateModel extends BaseModel {


    /**
     * Each request kind has its own tag, so cancelRequest can cancel every kind that is still in
     * flight.
     */
    public static final String TAG_REQUEST_INFO = "tag_request_info";
    public static final String TAG_REQUEST_BAR_CHART = "tag_request_bar_chart";
    public static final String TAG_REQUEST_SUBMITTED = "tag_request_submitted";
    public static final String TAG_SUBMIT = "tag_submit";


    /**
     * Loads the questions of the questionnaire for record id. On success the response's type field
     * is passed as the first callback argument instead of code, so the caller receives the
     * questionnaire type there.
     */
    public void requestInfo(int id, final HttpRequestListener<List<AskBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/propertyComplaint/investigationShow",
                TAG_REQUEST_INFO);
        request.setMethod(1);
        request.addParam("infoId", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    int type = response.optInt("type");
                    JSONArray jsonArray = response.optJSONArray("questionnaireList");
                    List<AskBean> strings = new ArrayList<>();
                    // A missing questionnaireList still reports success, with an empty list.
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // getJSONObject throws JSONException when an element is not an object;
                            // the exception propagates out of OnResponse, which declares it, and
                            // no listener callback here is made for it.
                            JSONObject object = jsonArray.getJSONObject(i);
                            AskBean bean = new AskBean();
                            bean.setId(object.optInt("questionId"));
                            bean.setTitle(object.optString("title"));
                            // Options are joined with underscores: "A_B_C" becomes {"A","B","C"}.
                            // A missing or empty content gives a one-element array holding an
                            // empty string, and trailing underscores are dropped by split, so
                            // "A_B_" gives {"A","B"}.
                            String[] str = object.optString("content").split("_");
                            bean.setContent(str);
                            strings.add(bean);
                        }
                    }
                    if (listener != null) {
                        listener.onResponseSuccess(type, strings);
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, desc);
                } else {
                    if (listener != null) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }


    /**
     * Submits the answers for record id as one string in contentArr that the caller has already
     * joined; success reports only the description text.
     */
    public void submit(String details, int id, final HttpRequestListener<String> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/propertyComplaint/investigationCommit",
                TAG_SUBMIT);
        request.setMethod(1);
        request.addParam("contentArr", details);
        request.addParam("anquestionid", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    if (listener != null) {
                        listener.onResponseSuccess(code, desc);
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, desc);
                } else {
                    if (listener != null) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * Fetches chart data for the questionnaire that takes no id; unlike requestInfo, it reports
     * code, not a type, as the first success argument.
     */
    public void requestAskBarChartInfo(final HttpRequestListener<List<AskBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/questionnaire/showBarChart",
                TAG_REQUEST_BAR_CHART);
        request.setMethod(1);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray array = response.optJSONArray("questionnaireList");
                    // When the list is missing, success is still reported with a new empty list,
                    // so a listener here never receives null.
                    if (array != null) {
                        List<AskBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            AskBean bean = new AskBean();
                            bean.setId(object.optInt("questionId"));
                            bean.setTitle(object.optString("title"));
                            bean.setContent(object.optString("content").split("_"));
                            // population holds one object per entry, each with a number; the
                            // counts are kept in array order, and nothing checks that their count
                            // matches the number of split options.
                            JSONArray peopleArray = object.optJSONArray("population");
                            if (peopleArray != null) {
                                List<Integer> numbers = new ArrayList<>();
                                for (int j = 0; j < peopleArray.length(); j++) {
                                    // The outer variable is reused for each inner element; the
                                    // bean was already filled from the question object, so this
                                    // reassignment does not change it.
                                    object = peopleArray.getJSONObject(j);
                                    numbers.add(object.optInt("number"));
                                }
                                // When population is absent, setmPeopleNum is never called for
                                // that bean.
                                bean.setmPeopleNum(numbers);
                            }
                            list.add(bean);
                        }
                        if (listener != null) listener.onResponseSuccess(code, list);
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<AskBean>());
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, desc);
                } else {
                    if (listener != null) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

    /**
     * Cancels all four request kinds, including any requestsubmitted call still in flight.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_INFO);
        RequestManager.cancelAll(TAG_SUBMIT);
        RequestManager.cancelAll(TAG_REQUEST_BAR_CHART);
        RequestManager.cancelAll(TAG_REQUEST_SUBMITTED);
    }

    /**
     * Fetches chart data for the questionnaire of complaint record id. Parsing is the same as in
     * requestAskBarChartInfo, with the user's own choice for each question added.
     */
    public void requestsubmitted(int id, final HttpRequestListener<List<AskBean>> listener) {
        HttpRequest request = new AppHttpRequest("http://203.0.113.10:8020/aibilin/propertyComplaint/investigationShowBarChart",
                TAG_REQUEST_SUBMITTED);
        request.setMethod(1);
        request.addParam("infoId", id);
        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {
            @Override
            public void OnPreExecute() {
                if (listener != null) listener.onPerExecute();
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                int code = response.optInt("code");
                String desc = response.optString("description");
                if (code == 0) {
                    JSONArray array = response.optJSONArray("questionnaireList");
                    if (array != null) {
                        List<AskBean> list = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            AskBean bean = new AskBean();
                            bean.setId(object.optInt("questionId"));
                            bean.setTitle(object.optString("title"));
                            bean.setContent(object.optString("content").split("_"));
                            // All underscores are removed from the user's choice, so a value "A_C"
                            // is stored as "AC".
                            bean.setUserchoose(object.optString("userchoose").replace("_", ""));
                            JSONArray peopleArray = object.optJSONArray("population");
                            if (peopleArray != null) {
                                List<Integer> numbers = new ArrayList<>();
                                for (int j = 0; j < peopleArray.length(); j++) {
                                    object = peopleArray.getJSONObject(j);
                                    numbers.add(object.optInt("number"));
                                }
                                bean.setmPeopleNum(numbers);
                            }
                            list.add(bean);
                        }
                        // As in requestAskBarChartInfo, a missing list leads to success with an
                        // empty list rather than an error.
                        if (listener != null) listener.onResponseSuccess(code, list);
                    } else if (listener != null) {
                        listener.onResponseSuccess(code, new ArrayList<AskBean>());
                    }
                } else if (code == 1) {
                    if (listener != null) listener.onTokenError(code, desc);
                } else {
                    if (listener != null) listener.onResponseError(code, desc);
                }
            }

            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });
        request.executeJsonObjectRequest();
    }

}

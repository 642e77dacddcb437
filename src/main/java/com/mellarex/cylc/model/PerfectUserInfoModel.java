/*
 * Fetches the cascading address choices a user picks while completing their profile, then submits
 * the chosen identity and house and stores the profile the server returns. Each request method
 * builds a POST AppHttpRequest under a tag and attaches an anonymous listener that maps the JSON
 * reply into a KeyValueBean list or a string for the caller's HttpRequestListener. Ids from one
 * step feed the next: area beans carry a cityCode for requestRegion, and region beans carry a
 * villageId for the building, unit, door and submit calls. Door beans carry the houseId that
 * submit sends. Building and unit names are passed back as text under the building and location
 * parameters.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.utils.StringUtil;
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
 * Extends BaseModel so callers can stop its requests through the overridden cancelRequest; its
 * only fields are the tag constants below.
 */
public class PerfectUserInfoModel extends BaseModel {

    /**
     * Tags let cancelRequest find queued requests through RequestManager.cancelAll; there is one
     * per lookup step plus one for submitting.
     */
    public static final String TAG_REQUEST_PROVINCE = "tag_request_province";
    public static final String TAG_REQUEST_CITY = "tag_request_city";
    public static final String TAG_REQUEST_AREA = "tag_request_area";
    public static final String TAG_REQUEST_REGION = "tag_request_region";
    public static final String TAG_REQUEST_BUILDING = "tag_request_building";
    public static final String TAG_REQUEST_UNIT = "tag_request_unit";
    public static final String TAG_REQUEST_DOOR = "tag_request_door";
    public static final String TAG_SUBMIT = "tag_submit";

    /**
     * Posts inquireType and oldNumber, the latter under the provinceName key; on code 0 each
     * districtList entry becomes a bean whose id is its number and whose name is its provinceName.
     */
    public void requestProvince(int inquireType, String oldNumber, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/province", TAG_REQUEST_PROVINCE);
        request.setMethod(1); // POST

        request.addParam("inquireType", inquireType);
        request.addParam("provinceName", oldNumber);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            // Every reply is parsed the same way: read code and description first, then branch, so
            // the caller gets exactly one of success, token error or response error per parsed
            // reply.
            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                // optInt returns 0 when code is absent or not numeric, so a reply without a code
                // falls into the success branch; optString yields an empty description when the
                // key is missing.
                int code = object.optInt("code");
                String message = object.optString("description");

                // Code 0 is success, 1 is reported as a token error, and any other value as a
                // response error carrying the server's description.
                if (code == 0) {

                    JSONArray array = object.optJSONArray("districtList");
                    // The list is created before the null check, so a success reply without
                    // districtList still delivers an empty list rather than null.
                    List<KeyValueBean> keyValueBeanList = new ArrayList<>();

                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws JSONException when an element is not an object,
                            // which leaves OnResponse before any listener call; the opt getters
                            // below instead default missing fields to 0 or an empty string.
                            JSONObject item = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(item.optInt("number"));
                            // Example: [{"number":11,"provinceName":"A"}] yields one bean with id
                            // 11 and name A.
                            bean.setName(item.optString("provinceName"));
                            keyValueBeanList.add(bean);
                        }
                    }
                    // The result is only handed over when a listener was given; with a null
                    // listener the parsed list is dropped.
                    if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
                }
            }

            // The VolleyError itself is not passed on; the caller only learns that the network
            // step failed.
            @Override
            public void OnErrorResponse(VolleyError error) {
                if (listener != null) listener.onNetworkError();
            }

            // Forwards the completion hook so whatever the caller began in onPerExecute can be
            // ended here.
            @Override
            public void OnPostExecute() {
                if (listener != null) listener.onPostExecute();
            }
        });

        // Parameters and the listener are set before this call because this is what sends the
        // request.
        request.executeJsonObjectRequest();
    }

    /**
     * Sends the selected province as provinceName (from oldNumber) and cityNumber as cityName; the
     * parsing matches the province step but reads cityList.
     */
    public void requestCity(int inquireType, String oldNumber, String cityNumber, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/city", TAG_REQUEST_CITY);
        request.setMethod(1); // POST

        request.addParam("inquireType", inquireType);
        request.addParam("provinceName", oldNumber);
        request.addParam("cityName", cityNumber);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    JSONArray array = object.optJSONArray("cityList");
                    List<KeyValueBean> keyValueBeanList = new ArrayList<>();

                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            bean.setId(item.optInt("number"));
                            // A missing number gives id 0 while the name still comes from
                            // cityName, so such a city cannot be told apart by id.
                            bean.setName(item.optString("cityName"));
                            keyValueBeanList.add(bean);
                        }
                    }
                    if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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
     * Unlike the province and city steps, the bean id here comes from cityCode, the value
     * requestRegion expects as its cityCode argument.
     */
    public void requestArea(int inquireType, String cityNumber, String areaNumber, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/area", TAG_REQUEST_AREA);
        request.setMethod(1); // POST

        request.addParam("inquireType", inquireType);
        request.addParam("cityName", cityNumber);
        request.addParam("areaName", areaNumber);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    JSONArray array = object.optJSONArray("areaList");
                    List<KeyValueBean> keyValueBeanList = new ArrayList<>();

                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // Example: {"cityCode":310,"areaName":"B"} gives a bean with id 310
                            // and name B.
                            bean.setId(item.optInt("cityCode"));
                            bean.setName(item.optString("areaName"));
                            keyValueBeanList.add(bean);
                        }
                    }
                    if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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
     * Sends cityCode as an int and regionTitle as text; each regionList entry's villageId becomes
     * the bean id.
     */
    public void requestRegion(int inquireType, int cityCode, String regionTitle, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/region", TAG_REQUEST_REGION);
        request.setMethod(1); // POST

        request.addParam("inquireType", inquireType);
        request.addParam("cityCode", cityCode);
        request.addParam("regionTitle", regionTitle);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    JSONArray array = object.optJSONArray("regionList");
                    List<KeyValueBean> keyValueBeanList = new ArrayList<>();

                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // A missing villageId yields id 0, and that 0 would then be sent as
                            // villageId by the building, unit, door and submit calls.
                            bean.setId(item.optInt("villageId"));
                            bean.setName(item.optString("regionTitle"));
                            keyValueBeanList.add(bean);
                        }
                    }
                    if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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
     * Needs only the villageId picked in the region step; the reply carries building names, not
     * ids.
     */
    public void requestBuilding(int villageId, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/building", TAG_REQUEST_BUILDING);
        request.setMethod(1); // POST

        request.addParam("villageId", villageId);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    JSONArray array = object.optJSONArray("buildingList");
                    List<KeyValueBean> keyValueBeanList = new ArrayList<>();

                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // Only the name is set; that name is what requestUnit, requestDoor and
                            // submit send back as building.
                            bean.setName(item.optString("building"));
                            keyValueBeanList.add(bean);
                        }
                    }
                    if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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
     * The unit list comes from the location request and its locationList key, tagged
     * TAG_REQUEST_UNIT; each name is later sent as location.
     */
    public void requestUnit(int villageId, String building, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/location", TAG_REQUEST_UNIT);
        request.setMethod(1); // POST

        request.addParam("villageId", villageId);
        request.addParam("building", building);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    JSONArray array = object.optJSONArray("locationList");
                    List<KeyValueBean> keyValueBeanList = new ArrayList<>();

                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // As with buildings, only the name is filled in and is reused as text
                            // in the next request.
                            bean.setName(item.optString("location"));
                            keyValueBeanList.add(bean);
                        }
                    }
                    if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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
     * Narrows to one village, building and location; each houseList entry becomes a bean with id
     * houseId and name house, matching submit's houseId and door arguments.
     */
    public void requestDoor(int villageId, String building, String location, final HttpRequestListener<List<KeyValueBean>> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/house", TAG_REQUEST_DOOR);
        request.setMethod(1); // POST

        request.addParam("villageId", villageId);
        request.addParam("building", building);
        request.addParam("location", location);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    JSONArray array = object.optJSONArray("houseList");
                    List<KeyValueBean> keyValueBeanList = new ArrayList<>();

                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            KeyValueBean bean = new KeyValueBean();
                            // A missing houseId gives id 0, which submit would send unchanged.
                            bean.setId(item.optInt("houseId"));
                            bean.setName(item.optString("house"));
                            keyValueBeanList.add(bean);
                        }
                    }
                    if (listener != null) listener.onResponseSuccess(code, keyValueBeanList);

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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
     * Sends the identity fields with the chosen house; on code 0 it merges the returned userInfo
     * into the stored UserBean. Some keys differ from the argument names: idCard goes as identity,
     * door as house, personType as persontype. context is final because the callback uses it to
     * load and save the bean through AppInfo.
     */
    public void submit(final String trueName, final String idCard, final int villageId, final String building,
                       final String location, final String door, final int houseId, final Context context,
                       final int type, final int personType, final String makeMobile, final HttpRequestListener<String> listener) {

        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/sound", TAG_SUBMIT);
        request.setMethod(1); // POST

        request.addParam("trueName", trueName);
        request.addParam("identity", idCard);
        request.addParam("villageId", villageId);
        request.addParam("building", building);
        request.addParam("location", location);
        request.addParam("house", door);
        request.addParam("houseId", houseId);
        request.addParam("type", type);
        request.addParam("persontype", personType);
        request.addParam("makeMobile", makeMobile);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    // Absent fields inside userInfo still overwrite the bean with 0 or an empty
                    // string, since the opt getters default rather than skip.
                    JSONObject userInfo = object.optJSONObject("userInfo");
                    if (userInfo != null) {
                        // Starts from the saved bean and replaces the listed fields, including the
                        // access token, before writing it back.
                        UserBean bean = AppInfo.getUserBean(context);
                        bean.setAccessToken(userInfo.optString("accessToken"));
                        bean.setTrueName(userInfo.optString("trueName"));
                        bean.setIdCard(userInfo.optString("idCard"));
                        bean.setWeiId(userInfo.optInt("weiId"));
                        bean.setWeiName(userInfo.optString("weiName"));
                        bean.setVillageId(userInfo.optInt("villageId"));
                        // The village name is read from regionTitle, the same key the region list
                        // uses for names.
                        bean.setVillageName(userInfo.optString("regionTitle"));
                        // houseId arrives as an int but is stored as text; a missing value becomes
                        // "0".
                        bean.setHouseId(String.valueOf(userInfo.optInt("houseId")));
                        bean.setBuilding(userInfo.optString("building"));
                        bean.setUnit(userInfo.optString("unit"));
                        bean.setDoor(userInfo.optString("door"));
                        bean.setIntegral(userInfo.optInt("integral"));
                        bean.setIsValidate(userInfo.optInt("isValidate"));
                        // Saving comes before onResponseSuccess, so the stored profile is already
                        // updated when the caller hears of success.
                        AppInfo.saveUserBean(context, bean);

                        // The caller receives the server's description, not the bean; the bean is
                        // reached through AppInfo.
                        if (listener != null) listener.onResponseSuccess(code, message);
                    }

                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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
     * RequestManager.cancelAll is static and keyed by the tag string, so this cancels requests
     * carrying each of the eight tags declared above.
     */
    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_REQUEST_PROVINCE);
        RequestManager.cancelAll(TAG_REQUEST_CITY);
        RequestManager.cancelAll(TAG_REQUEST_AREA);
        RequestManager.cancelAll(TAG_REQUEST_REGION);
        RequestManager.cancelAll(TAG_REQUEST_BUILDING);
        RequestManager.cancelAll(TAG_REQUEST_UNIT);
        RequestManager.cancelAll(TAG_REQUEST_DOOR);
        RequestManager.cancelAll(TAG_SUBMIT);
    }

    /**
     * Looks up a phone number for a village, building, unit and door, sending just those four
     * fields, and reports the mobile as the success result.
     */
    public void queryphone(final int villageId, final String building, final String unit, final String door,final Context context,
                       final HttpRequestListener<String> listener) {

        // shares the submit tag, so cancelRequest cancels it as well
        HttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/phone", TAG_SUBMIT);
        request.setMethod(1); // POST

        request.addParam("villageId", villageId);
        request.addParam("building", building);
        request.addParam("unit", unit);
        request.addParam("door", door);

        request.setRequestListener(new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject object) throws JSONException {

                int code = object.optInt("code");
                String message = object.optString("description");

                if (code == 0) {

                    // Only index 0 of data is read, so any further entries are ignored.
                    JSONArray array = object.optJSONArray("data");
                    if(array!=null && array.length()>0)
                    {
                        JSONObject mobileObject = array.optJSONObject(0);
                        if(mobileObject!=null)
                        {
                            String phone = mobileObject.optString("mobile");
                            // Success is reported only when StringUtil.isNull judges the mobile
                            // not null.
                            if(!StringUtil.isNull(phone))
                            {
                                if (listener != null) listener.onResponseSuccess(code, phone);
                            }
                        }
                    }


                } else if (code == 1) {

                    if (listener != null) listener.onTokenError(code, message);

                } else {
                    if (listener != null) listener.onResponseError(code, message);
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

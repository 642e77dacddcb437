/*
 * Builds POST requests for four account calls and hands each JSON reply to a caller-supplied
 * HttpRequestListener: sending a verification code, logging in with a phone code, checking an
 * openId, and registering with a ThirdUserBean. Each method fills an AppHttpRequest with form
 * parameters, attaches an anonymous IRequestListener, and starts it with executeJsonObjectRequest.
 * Every reply is split on its integer "code": 0 goes to onResponseSuccess, 1 to onTokenError, and
 * any other value to onResponseError, while transport failures go to onNetworkError. Three of the
 * replies are mapped field by field into a UserBean. Requests carry tags so cancelRequest can drop
 * them through RequestManager.
 */
package com.mellarex.cylc.model;

import android.content.Context;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.BaseModel;
import com.mellarex.cylc.model.bean.ThirdUserBean;
import com.mellarex.cylc.model.bean.UserBean;
import com.mellarex.cylc.utils.SignUtil;
import com.mellarex.cylc.web.AppHttpRequest;
import com.mellarex.cylc.web.HttpRequestListener;
import com.xulei.volley.VolleyError;
import com.xulei.volley.toolbox.HttpRequest;
import com.xulei.volley.toolbox.RequestManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginModel extends BaseModel {

    /**
     * These tags go to AppHttpRequest and later to RequestManager.cancelAll, and requests sharing
     * a tag are cancelled together. login and thirdLogin also use TAG_SEND_VERIFY_CODE, so
     * cancelling that tag stops them as well.
     */
    public static final String TAG_SEND_VERIFY_CODE = "tag_send_verify_code";
    public static final String TAG_LOGIN = "tag_login";
    public static final String TAG_CHECK = "tag_check";

    /**
     * Posts the phone number with a timestamp and a signature. On code 0 the listener gets the
     * reply's "verifyCode" string, or an empty string if the key is absent, because optString
     * falls back to one. Every callback is behind a null check, so a null listener still sends the
     * request but drops the result.
     */
    public void sendVerifyCode(String phone, final HttpRequestListener<String> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/post", TAG_SEND_VERIFY_CODE);
        // 1 is the POST value in Volley's Request.Method constants.
        request.setMethod(1);
        // The timestamp is captured once and reused for both the sign map and the request
        // parameter, so the signed value and the sent value are the same string.
        String timestart = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("timestamp", timestart);
        // The sign is derived only from the map's two entries, mobile and timestamp, and is then
        // sent as a third parameter next to those same values. Any parameter added to the request
        // is not covered by the sign unless it is also put into the map before this call.
        String sign = SignUtil.getSign(map);
        request.addParam("mobile", phone);
        request.addParam("timestamp", timestart);
        request.addParam("sign", sign);

        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {
                // optInt yields 0 when "code" is missing or not numeric, so a reply without a code
                // is handled as success. "description" falls back to an empty string.
                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    String msg = response.optString("verifyCode");
                    if (listener != null) {
                        listener.onResponseSuccess(code, msg);
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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
        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }


    /**
     * Logs in with the phone, the received code and a push id. On code 0 the reply's "user" object
     * becomes a UserBean passed to onResponseSuccess. If "user" is missing or not an object,
     * OnResponse makes no listener call at all. The request is tagged TAG_SEND_VERIFY_CODE.
     */
    public void login(String phone, final String code, String pushId, final HttpRequestListener<UserBean> listener) {
        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/login", TAG_SEND_VERIFY_CODE);
        request.setMethod(1);
        request.addParam("mobile", phone);
        request.addParam("code", code);
        request.addParam("pushId", pushId);

        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {

                // This local int named code shadows the method's code parameter. From here on,
                // code means the reply's status, not the verification code that was sent.
                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    // optJSONObject returns null for a missing or non-object value, which the null
                    // check below catches.
                    JSONObject user = response.optJSONObject("user");
                    if (user != null) {
                        UserBean userBean = new UserBean();
                        userBean.setAccessToken(user.optString("accessToken"));
                        userBean.setUserId(user.optInt("userId"));
                        userBean.setAvatar(user.optString("avatar"));
                        userBean.setNickName(user.optString("nickName"));
                        userBean.setTrueName(user.optString("trueName"));
                        userBean.setPhone(user.optString("phone"));
                        userBean.setIdCard(user.optString("idCard"));
                        userBean.setWeiId(user.optInt("weiId"));
                        userBean.setWeiName(user.optString("weiName"));
                        userBean.setVillageId(user.optInt("villageId"));
                        // The village name is read from the "regionTitle" key.
                        userBean.setVillageName(user.optString("regionTitle"));
                        // houseId arrives as an int and is stored as text, so 42 becomes "42". A
                        // missing key becomes "0" because optInt defaults to 0.
                        userBean.setHouseId(String.valueOf(user.optInt("houseId")));
                        userBean.setBuilding(user.optString("building"));
                        userBean.setUnit(user.optString("unit"));
                        userBean.setDoor(user.optString("door"));
                        userBean.setIntegral(user.optInt("integral"));
                        userBean.setIsValidate(user.optInt("isValidate"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, userBean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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
        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }

    /**
     * Posts an openId and a push id. On code 0 with "status" true and a "user" object, the user is
     * saved through AppInfo, the tabs are refreshed and the listener gets true. With status false,
     * including a missing key since optBoolean defaults to false, it gets false and nothing is
     * saved. Status true without a "user" object produces no listener call. context is used only
     * for saving.
     */
    public void checkUser(final Context context, String openId, final String pushId, final HttpRequestListener<Boolean> listener) {

        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/verify", TAG_CHECK);
        request.setMethod(1);
        request.addParam("openId", openId);
        request.addParam("pushId", pushId);

        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {

                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    boolean status = response.optBoolean("status");
                    if (status) {
                        JSONObject user = response.optJSONObject("user");
                        if (user != null) {

                            UserBean userBean = new UserBean();
                            userBean.setAccessToken(user.optString("accessToken"));
                            userBean.setUserId(user.optInt("userId"));
                            userBean.setAvatar(user.optString("avatar"));
                            userBean.setNickName(user.optString("nickName"));
                            userBean.setTrueName(user.optString("trueName"));
                            userBean.setPhone(user.optString("phone"));
                            userBean.setIdCard(user.optString("idCard"));
                            userBean.setWeiId(user.optInt("weiId"));
                            userBean.setWeiName(user.optString("weiName"));
                            userBean.setVillageId(user.optInt("villageId"));
                            userBean.setVillageName(user.optString("regionTitle"));
                            userBean.setHouseId(String.valueOf(user.optInt("houseId")));
                            userBean.setBuilding(user.optString("building"));
                            userBean.setUnit(user.optString("unit"));
                            userBean.setDoor(user.optString("door"));
                            userBean.setIntegral(user.optInt("integral"));
                            userBean.setIsValidate(user.optInt("isValidate"));

                            // The order here is save, then refreshAllTab, then notify the
                            // listener, so the stored user is already replaced when the refresh
                            // and the listener callback run.
                            AppInfo.saveUserBean(context, userBean);
                            AppInfo.refreshAllTab(); //用户数据被改变，刷新用户信息
                            if (listener != null) {
                                listener.onResponseSuccess(code, true);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onResponseSuccess(code, false);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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
        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }

    /**
     * Sends the phone, the push id and three fields from bean to the server: openId, the head URL
     * as "avatar", and the nick name. bean must not be null, because its getters run before any
     * request is made. The reply is mapped into a UserBean exactly as in login, and a missing
     * "user" object gives the same silent case. The request shares TAG_SEND_VERIFY_CODE.
     */
    public void thirdLogin(String phone, String pushId, ThirdUserBean bean, final HttpRequestListener<UserBean> listener) {

        AppHttpRequest request = new AppHttpRequest("http://203.0.113.1:8020/aibilin/user/register", TAG_SEND_VERIFY_CODE);
        request.setMethod(1);
        request.addParam("mobile", phone);
        request.addParam("pushId", pushId);
        request.addParam("openId", bean.getOpenId());
        request.addParam("avatar", bean.getHeadUrl());
        request.addParam("nickName", bean.getNickName());

        HttpRequest.IRequestListener<JSONObject> requestListener = new HttpRequest.IRequestListener<JSONObject>() {

            @Override
            public void OnPreExecute() {
                if (listener != null) {
                    listener.onPerExecute();
                }
            }

            @Override
            public void OnResponse(JSONObject response) throws JSONException {

                int code = response.optInt("code");
                String des = response.optString("description");
                if (code == 0) {
                    JSONObject user = response.optJSONObject("user");
                    if (user != null) {
                        UserBean userBean = new UserBean();
                        userBean.setAccessToken(user.optString("accessToken"));
                        userBean.setUserId(user.optInt("userId"));
                        userBean.setAvatar(user.optString("avatar"));
                        userBean.setNickName(user.optString("nickName"));
                        userBean.setTrueName(user.optString("trueName"));
                        userBean.setPhone(user.optString("phone"));
                        userBean.setIdCard(user.optString("idCard"));
                        userBean.setWeiId(user.optInt("weiId"));
                        userBean.setWeiName(user.optString("weiName"));
                        userBean.setVillageId(user.optInt("villageId"));
                        userBean.setVillageName(user.optString("regionTitle"));
                        userBean.setHouseId(String.valueOf(user.optInt("houseId")));
                        userBean.setBuilding(user.optString("building"));
                        userBean.setUnit(user.optString("unit"));
                        userBean.setDoor(user.optString("door"));
                        userBean.setIntegral(user.optInt("integral"));
                        userBean.setIsValidate(user.optInt("isValidate"));
                        if (listener != null) {
                            listener.onResponseSuccess(code, userBean);
                        }
                    }
                } else if (code == 1) {
                    if (listener != null) {
                        listener.onTokenError(code, des);
                    }
                } else {
                    if (listener != null) {
                        listener.onResponseError(code, des);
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
        };
        request.setRequestListener(requestListener);
        request.executeJsonObjectRequest();
    }

    @Override
    public void cancelRequest() {
        RequestManager.cancelAll(TAG_SEND_VERIFY_CODE);
        RequestManager.cancelAll(TAG_LOGIN);
        RequestManager.cancelAll(TAG_CHECK);
    }
}

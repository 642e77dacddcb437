/*
 * Static holder of app-wide state: six tab refresh flags, a messaging login flag, the user stored
 * in the private "user" preferences, and a car number stored in "car" preferences. A user counts
 * as logged in when the stored userId is above 0. saveUserBean writes every user field and then
 * rebuilds the RequestManager headers from the stored values. clearAllUserInfo only resets userId
 * to 0, then drops the headers, raises the tab flags and logs out of the messaging client.
 * getUserBean builds a new UserBean on each call, so changes to it last only once they go back
 * through saveUserBean.
 */
package com.mellarex.cylc.base;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.im.android.api.JMessageClient;

import com.mellarex.cylc.model.bean.UserBean;
import com.xulei.volley.toolbox.RequestManager;

public class AppInfo {

    /**
     * All six tab flags start true and are set back to true together by refreshAllTab, which
     * clearAllUserInfo calls on logout.
     */
    public static boolean FLAG_FIRST_TAB = true;
    public static boolean FLAG_SECOND_TAB = true;
    public static boolean FLAG_THIRD_TAB = true;
    public static boolean FLAG_FOURTH_TAB = true;
    public static boolean FLAG_FIFTH_TAB = true;
    public static boolean FLAG_SIX_TAB = true;

    /**
     * Set to false by clearAllUserInfo right after JMessageClient.logout.
     */
    public static boolean J_MESSAGE_LOGIN = false;


    public static void refreshAllTab(){
        FLAG_FIRST_TAB = true;
        FLAG_SECOND_TAB = true;
        FLAG_THIRD_TAB = true;
        FLAG_FOURTH_TAB = true;
        FLAG_FIFTH_TAB = true;
        FLAG_SIX_TAB = true;
    }

    public static void saveUserBean(Context context,UserBean bean){

        SharedPreferences sp = context.getSharedPreferences("user",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString("accessToken",bean.getAccessToken());
        editor.putInt("userId",bean.getUserId());
        editor.putString("avatar",bean.getAvatar());
        editor.putString("nickName",bean.getNickName());
        editor.putString("trueName",bean.getTrueName());
        editor.putString("phone",bean.getPhone());
        editor.putString("idCard",bean.getIdCard());

        editor.putInt("weiId",bean.getWeiId());
        editor.putString("weiName",bean.getWeiName());
        editor.putInt("villageId",bean.getVillageId());
        editor.putString("villageName",bean.getVillageName());
        editor.putString("building",bean.getBuilding());
        editor.putString("unit",bean.getUnit());
        editor.putString("door",bean.getDoor());

        editor.putInt("integral",bean.getIntegral());

        editor.putInt("isValidate",bean.getIsValidate());

        // commit writes synchronously, so addRequestHead reads back the values just saved.
        editor.commit();

        addRequestHead(context);

    }

    public static UserBean getUserBean(Context context){

        SharedPreferences sp = context.getSharedPreferences("user",Context.MODE_PRIVATE);
        // Missing keys default to "" or 0, so with nothing saved the bean has userId 0 and counts
        // as logged out; this method never returns null.
        UserBean bean = new UserBean();
        bean.setAccessToken(sp.getString("accessToken",""));
        bean.setUserId(sp.getInt("userId",0));
        bean.setAvatar(sp.getString("avatar",""));
        bean.setNickName(sp.getString("nickName",""));
        bean.setTrueName(sp.getString("trueName",""));
        bean.setPhone(sp.getString("phone",""));
        bean.setIdCard(sp.getString("idCard",""));

        bean.setWeiId(sp.getInt("weiId",0));
        bean.setWeiName(sp.getString("weiName",""));
        bean.setVillageId(sp.getInt("villageId",0));
        bean.setVillageName(sp.getString("villageName",""));
        bean.setBuilding(sp.getString("building",""));
        bean.setUnit(sp.getString("unit",""));
        bean.setDoor(sp.getString("door",""));

        bean.setIntegral(sp.getInt("integral",0));

        bean.setIsValidate(sp.getInt("isValidate",0));
        return bean;

    }

    public static boolean isLogin(Context context){
        // Since getUserBean never returns null, the result rests on userId > 0; each call reads
        // the preferences twice.
        return getUserBean(context) != null && getUserBean(context).getUserId() > 0;
    }

    public static void addRequestHead(Context context){
        if (isLogin(context)){
            // All headers are cleared before the current user's values are added, so a previous
            // user's values do not linger. When nobody is logged in, the existing headers stay
            // unchanged. For example, userId 12 and villageId 3 give master "12" and region "3".
            RequestManager.removeAllHeader();

            RequestManager.addHeader("master",String.valueOf(getUserBean(context).getUserId()));
            RequestManager.addHeader("region",String.valueOf(getUserBean(context).getVillageId()));
            RequestManager.addHeader("mobile",String.valueOf(getUserBean(context).getPhone()));
            RequestManager.addHeader("property",String.valueOf(getUserBean(context).getWeiId()));
        }
    }

    public static void clearAllUserInfo(Context context){

        RequestManager.removeAllHeader();

        SharedPreferences sp = context.getSharedPreferences("user",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Only userId is reset; the other fields stay stored, but isLogin and everything built on
        // it now return false.
        editor.putInt("userId",0);
        editor.commit();

        refreshAllTab();

        JMessageClient.logout();
        AppInfo.J_MESSAGE_LOGIN = false;

    }

    public static boolean hasVillage(Context context){
        // True only for a logged-in user whose stored villageId is above 0.
        return isLogin(context) && getUserBean(context).getVillageId() > 0;
    }

    public static boolean isValidate(Context context){
        // Requires a login, a village above 0, and a stored isValidate of exactly 1.
        return isLogin(context) && isLogin(context) && getUserBean(context).getVillageId() > 0 && getUserBean(context).getIsValidate() == 1;
    }

    public static void saveCar(Context context,String car){
        // The car number lives in its own preferences file, so clearAllUserInfo leaves it in
        // place; getCar returns "" when none has been saved.
        SharedPreferences sp = context.getSharedPreferences("car",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString("carNo",car);
        editor.commit();
    }

    public static String getCar(Context context){
        SharedPreferences sp = context.getSharedPreferences("car",Context.MODE_PRIVATE);
        return sp.getString("carNo","");
    }

}

/*
 * Carries three strings: an avatar address, a user name and a time, each behind a plain getter and
 * setter, null when unset and with no parsing of the time.
 */
package com.mellarex.cylc.model.bean;

public class GroupBuyDetailBean {

    private String avatar;
    private String userName;
    private String time;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

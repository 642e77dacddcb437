/*
 * Keeps an external login account's openId, avatar URL, nickname, city and sex as strings, plus an
 * int type, each returned as set. It is Serializable and holds only strings and an int, so Java
 * serialization can write it whole.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

/**
 * A QQ (type 1) or WeChat (type 2) account that is not bound to a phone yet.
 */
public class ThirdUserBean implements Serializable {

    private String openId;
    private String headUrl;
    private String nickName;
    private String city;
    private String sex;
    /**
     * A new instance has type 0, which is neither of the two kinds named above until setType runs.
     */
    private int type;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

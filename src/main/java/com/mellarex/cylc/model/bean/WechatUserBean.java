/*
 * Carries a WeChat user's openid, headimgurl, nickname and city as Strings with plain getters and
 * setters.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

/**
 * WeChat user info, named as WeChat's JSON keys; sent to LoginActivity as extra "wechat_bean".
 */
public class WechatUserBean implements Serializable {

    /**
     * Every field is a String, so the whole object serializes for the Intent extra; each field is
     * null until set.
     */
    private String openid;
    private String headimgurl;
    private String nickname;
    private String city;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}

/*
 * Carries an image address, a web address and a description as three string fields with plain
 * getters and setters; each stays null until set.
 */
package com.mellarex.cylc.model.bean;

public class AutoPicBean {

    private String imgUrl;
    private String webUrl;
    private String desc;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

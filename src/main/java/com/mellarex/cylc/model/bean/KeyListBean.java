/*
 * Holds one key record: an id, a name, an image URL, a time string and two numeric ids, each with
 * a getter and a setter.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class KeyListBean implements Serializable {

    private int id;
    private String keyName;
    private String imgUrl;
    /**
     * Stored as text; no format is checked.
     */
    private String keyTime;
    /**
     * Both regionId and weId are ints, so an unset value reads as 0 and cannot be told apart from
     * a stored 0.
     */
    private int regionId;
    private int weId;

    public int getWeId() {
        return weId;
    }

    public void setWeId(int weId) {
        this.weId = weId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getKeyTime() {
        return keyTime;
    }

    public void setKeyTime(String keyTime) {
        this.keyTime = keyTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

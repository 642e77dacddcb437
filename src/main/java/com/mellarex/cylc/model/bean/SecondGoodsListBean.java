/*
 * Holds one item listing with an avatar and phone, a level, old and new prices, a time, a
 * description, a region, a user id, a quality string and picture URLs. It is Serializable and
 * stores every value as given, with no checks between fields.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

public class SecondGoodsListBean implements Serializable {

    private int id;
    private String headImg;
    private String phone;
    private int level;
    /**
     * Both prices are ints, so only whole amounts fit; a value such as 9.5 cannot be held and must
     * be rounded before it is set.
     */
    private int oldPrice;
    private int newPrice;
    private String time;
    private String desc;
    private String regionTitle;
    /**
     * userId is a second int beside id, and the bean never compares the two or derives one from
     * the other.
     */
    private int userId;
    private String quality;
    /**
     * urls is null until set, and the getter returns the stored list itself, not a copy.
     */
    private List<String> urls;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(int newPrice) {
        this.newPrice = newPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRegionTitle() {
        return regionTitle;
    }

    public void setRegionTitle(String regionTitle) {
        this.regionTitle = regionTitle;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}

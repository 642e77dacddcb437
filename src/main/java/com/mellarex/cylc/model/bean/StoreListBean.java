/*
 * Holds one store entry: id, a headUrl and personName, start and end times, a location, an image,
 * the store name, a count, a level and two int price fields. It is Serializable, and OrderListBean
 * nests it as storeBean, so it is written along with any order that holds it.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class StoreListBean implements Serializable {

    private int id;
    private String headUrl;
    private String personName;
    /**
     * startTime and endTime are raw strings; nothing here parses them or checks that one comes
     * before the other.
     */
    private String startTime;
    private String endTime;
    private String storeLocation;
    private String imgUrl;
    private String storeName;
    /**
     * count and level default to 0 and have no bounds here.
     */
    private int count;
    private int level;
    /**
     * sendPrice and limitPrice are ints, so only whole amounts fit, and the bean never compares
     * one with the other.
     */
    private int sendPrice;
    private int limitPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStoreLocation() {
        return storeLocation;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(int sendPrice) {
        this.sendPrice = sendPrice;
    }

    public int getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(int limitPrice) {
        this.limitPrice = limitPrice;
    }
}

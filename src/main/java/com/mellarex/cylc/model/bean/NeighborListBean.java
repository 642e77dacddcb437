/*
 * Holds one neighbor post for a list: its id, author, text, region, like and message counts, a
 * liked flag and its picture URLs. Getters return fields as set, and the class is Serializable.
 * The picture list starts as an empty ArrayList, so it is non-null until setPicList replaces it.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NeighborListBean implements Serializable {

    private int id;
    private String headUrl;
    private String name;
    private String time;
    private String content;
    private String region;
    /**
     * heartCount and the heart flag are independent fields: flipping heart leaves the count alone,
     * so a caller that toggles a like has to update both.
     */
    private int heartCount;
    private int msgCount;
    private boolean heart;
    private List<String> picList = new ArrayList<>();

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getHeartCount() {
        return heartCount;
    }

    public void setHeartCount(int heartCount) {
        this.heartCount = heartCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public boolean isHeart() {
        return heart;
    }

    public void setHeart(boolean heart) {
        this.heart = heart;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this bean's
     * pictures.
     */
    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}

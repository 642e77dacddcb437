/*
 * Holds one community activity record as plain fields, each with a getter and a setter, plus a
 * toString that prints every field. The start, end and closing times are kept as strings. Nothing
 * here checks the limits, counts or status values or relates them to each other, so they hold
 * whatever the caller stored.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization writes the whole record.
 */
public class CommunityDetailBean implements Serializable {

    private int id;
    private String imgUrl;
    private String title;
    /**
     * Kept as raw text; no format is parsed or enforced, so any ordering or comparison of these
     * times is left to the caller.
     */
    private String actStartTime;
    private String actEndTime;
    private String endTime;
    private String actAddress;
    /**
     * The limit and the signup count are separate ints that both default to 0; nothing here keeps
     * currentNum at or below limitNum.
     */
    private int limitNum;
    private String content;
    private String actMode; //报名方式
    private String initiator; //发起者
    private int currentNum; //已报名人数
    private String actStatus; //活动状态
    /**
     * An int status kept apart from the string actStatus; this class never keeps the two in step.
     */
    private int status;

    @Override
    public String toString() {
        // Builds the text from every field in declaration order. actStatus is printed without
        // quotes, unlike the other strings: a title "Run" appears as title='Run', while an
        // actStatus "open" appears as actStatus=open. Null strings print as null.
        return "CommunityDetailBean{" +
                "id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", actStartTime='" + actStartTime + '\'' +
                ", actEndTime='" + actEndTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", actAddress='" + actAddress + '\'' +
                ", limitNum=" + limitNum +
                ", content='" + content + '\'' +
                ", actMode='" + actMode + '\'' +
                ", initiator='" + initiator + '\'' +
                ", currentNum=" + currentNum +
                ", actStatus=" + actStatus +
                ", status=" + status +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActStartTime() {
        return actStartTime;
    }

    public void setActStartTime(String actStartTime) {
        this.actStartTime = actStartTime;
    }

    public String getActEndTime() {
        return actEndTime;
    }

    public void setActEndTime(String actEndTime) {
        this.actEndTime = actEndTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActAddress() {
        return actAddress;
    }

    public void setActAddress(String actAddress) {
        this.actAddress = actAddress;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActMode() {
        return actMode;
    }

    public void setActMode(String actMode) {
        this.actMode = actMode;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public String getActStatus() {
        return actStatus;
    }

    public void setActStatus(String actStatus) {
        this.actStatus = actStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

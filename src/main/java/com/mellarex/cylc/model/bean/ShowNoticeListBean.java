/*
 * Holds one announcement with its content, title, a content URL string, the creation time as both
 * an int and a string, and a reason string, each returned exactly as set.
 */
package com.mellarex.cylc.model.bean;

public class ShowNoticeListBean {

    private String announceContent;
    private String announceTitle;
    private String contentUrlStr;
    /**
     * createTime is an int and createTimeStr a string. Neither is computed from the other, so they
     * disagree if only one is set, and the int cannot hold anything above 2147483647.
     */
    private int createTime;
    private String createTimeStr;
    private String reason;

    public String getAnnounceContent() {
        return announceContent;
    }

    public void setAnnounceContent(String announceContent) {
        this.announceContent = announceContent;
    }

    public String getAnnounceTitle() {
        return announceTitle;
    }

    public void setAnnounceTitle(String announceTitle) {
        this.announceTitle = announceTitle;
    }

    public String getContentUrlStr() {
        return contentUrlStr;
    }

    public void setContentUrlStr(String contentUrlStr) {
        this.contentUrlStr = contentUrlStr;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

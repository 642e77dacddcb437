/*
 * Holds one repair row for a list, with its id, title, content, time, region title and two status
 * fields, each returned as set.
 */
package com.mellarex.cylc.model.bean;

public class RepairListBean {

    private int id;
    private String title;
    private String content;
    private String time;
    private String regionTitle;
    /**
     * status is a string while status2 is an int. Neither is derived from the other, so a caller
     * that changes one must set the other itself, or the two will disagree.
     */
    private String status;
    private int status2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRegionTitle() {
        return regionTitle;
    }

    public void setRegionTitle(String regionTitle) {
        this.regionTitle = regionTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatus2() {
        return status2;
    }

    public void setStatus2(int status2) {
        this.status2 = status2;
    }
}

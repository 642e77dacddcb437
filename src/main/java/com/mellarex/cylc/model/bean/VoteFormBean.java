/*
 * Holds one vote's id, title, count, start and end times, creation time and content as plain
 * fields. It is Serializable and declares no serialVersionUID, so Java computes one from the
 * class, and adding or renaming a field changes it.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class VoteFormBean implements Serializable {

    private int id;
    private String title;
    private int count;
    /**
     * stime, etime and createtime are stored as text with no parsing, so nothing here checks that
     * etime comes after stime.
     */
    private String stime;
    private String etime;
    private String createtime;
    private String content;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

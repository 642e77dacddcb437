/*
 * Holds one notice in a list with an id, title, time, content, a read flag and a URL, all stored
 * and returned unchanged. A new instance is unread, since boolean fields start false, and its
 * strings are null.
 */
package com.mellarex.cylc.model.bean;

public class NoticeListBean {

    private int id;
    private String title;
    private String time;
    private String content;
    private boolean read;
    private String url;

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

    /**
     * Named isRead rather than getRead, the bean form for a boolean property.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

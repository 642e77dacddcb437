/*
 * Stores one bulletin entry as an int id and three strings for title, creation time and URL. Each
 * getter returns the field as set, and a key missing from the JSON leaves id at 0 and the strings
 * null.
 */
package com.mellarex.cylc.model.bean;

/**
 * Filled by Gson from noticeBulletinList, so the field names are the JSON keys.
 */
public class NoticeBulletin {

    private int id;
    private String title;
    private String createtime;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

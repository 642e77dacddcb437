/*
 * Holds one list entry made of an id, an image address, a title, body text, a time string and a
 * link, all behind plain getters and setters with no logic. Unset strings read as null and the id
 * as 0.
 */
package com.mellarex.cylc.model.bean;

public class CommunityListBean {

    private int id;
    private String img;
    private String title;
    private String content;
    /**
     * Not parsed; kept in whatever text form it was given.
     */
    private String time;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

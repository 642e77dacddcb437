/*
 * Holds one service entry for a list: id, title, content, image string, URL, int status and
 * creation time. Every accessor passes its field through unchanged, and since all fields are
 * primitives or strings, the Serializable class can be written whole.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class ServiceListBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String img;
    private String url;
    /**
     * status defaults to 0 when never set, and the bean does not restrict its range.
     */
    private int status;
    private String createtime;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}

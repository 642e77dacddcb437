/*
 * Holds one comment with an avatar URL, a commenter name, the text and a time. All are strings
 * that read null until set and come back exactly as stored.
 */
package com.mellarex.cylc.model.bean;

public class SecondGoodsCommentBean {

    private String headUrl;
    private String name;
    private String content;
    private String time;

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
}

/*
 * Holds one submitted entry: an id, a display time, body text, a numeric response status with its
 * response text, and a list of picture addresses. It is Serializable, so the list stored in
 * picList must also be serializable at run time; the default ArrayList of String is.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilmingListBean implements Serializable {

    private int id;
    private String showTime;
    private String content;
    private int responseStatus;
    private String response;
    /**
     * Starts as an empty ArrayList so readers can loop without a null check; calling setPicList
     * with null removes that guarantee.
     */
    private List<String> picList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}

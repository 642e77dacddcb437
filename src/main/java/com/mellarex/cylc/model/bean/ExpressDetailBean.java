/*
 * Holds the details of one delivery: carrier code, name and phone, a name and phone for the other
 * party, a note, a numeric status, two time strings and a list of picture addresses. It is
 * Serializable with no declared serialVersionUID, so its stream identity follows the field layout.
 * The picture list has no default, and its getter hands back the stored reference itself.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

public class ExpressDetailBean implements Serializable {

    private String expressCode;
    private String expressName;
    private String expressPhone;
    private String name;
    private String phone;
    private String about;
    /**
     * Defaults to 0 until set; what each number means is decided outside this class.
     */
    private int status;
    private String time;
    private String takeTime;
    /**
     * Null until setPicList is called, unlike the list in FilmingListBean, so readers must check
     * for null before looping. Serializing the bean also needs the list object actually stored
     * here to be serializable.
     */
    private List<String> picList;

    public String getExpressCode() {
        return expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}

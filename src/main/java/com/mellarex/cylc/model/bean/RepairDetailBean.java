/*
 * Collects the details of one repair request: its type, its status as both an int and a string, a
 * user name and phone, the time, content, suggestion, pictures, recall and result strings, and
 * comment data. All fields are set and read as plain values with no checks, so the caller keeps
 * them consistent.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class RepairDetailBean {

    private String type;
    /**
     * status and statusStr are stored separately, and setting one never updates the other, so both
     * must be set to stay in step.
     */
    private int status;
    private String statusStr;
    private String userName;
    private String phone;
    private String time;
    private String content;
    private String suggest;
    /**
     * pics starts null, and its getter returns the stored list itself, so callers check for null,
     * and changes made through the result alter this bean.
     */
    private List<String> pics;
    private String recall;
    private String result;
    /**
     * commentStatus is a plain int beside the comment string; nothing here requires comment to be
     * set for any particular commentStatus.
     */
    private int commentStatus;
    private String comment;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRecall() {
        return recall;
    }

    public void setRecall(String recall) {
        this.recall = recall;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

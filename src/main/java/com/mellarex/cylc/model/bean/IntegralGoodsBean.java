/*
 * Holds one redeemable item: id, link, title, an integral amount, a start and end time, process
 * and notice text, a description, a type string, an isBuy flag kept as an int, a price and a list
 * of picture addresses. It is Serializable with no serialVersionUID, so the stream identity
 * follows the field list. Every method only stores or returns a value; none checks the time window
 * or the flag.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralGoodsBean implements Serializable {

    private int id;
    private String url;
    private String goodsTitle;
    private int integral;
    private String startTime;
    private String endTime;
    private String process;
    private String notice;
    private String description;
    /**
     * Free text; no values are checked here.
     */
    private String type;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored unchanged and readers
     * decide how to treat them.
     */
    private int isBuy;
    private int price;
    /**
     * No default, so it is null until set, and the getter returns the stored list itself.
     */
    private List<String> pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<String> getPic() {
        return pic;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }
}

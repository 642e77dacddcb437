/*
 * Holds one group-buy record: id, order number, thumbnail, title and description, an end time as
 * text, two integer prices, two counts, a share link, and a carrier name with its tracking number.
 * It is Serializable, and since every field is a String or an int the whole object serializes
 * without extra work. No method compares or derives values, so any progress such as payNum against
 * num is worked out by the caller.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class GroupBuyListBean implements Serializable {

    private int id;
    private String orderNo;
    private String thumb;
    private String title;
    private String description;
    /**
     * Already a string, so no date arithmetic is possible here without parsing it first.
     */
    private String endTimeStr;
    /**
     * Both prices are plain ints with no unit set in this class; a difference shown from them,
     * such as 1000 - 800 = 200, is computed outside.
     */
    private int marketPrice;
    private int productPrice;
    /**
     * num and payNum are stored separately, and a payNum larger than num is not rejected.
     */
    private int num;
    private int payNum;
    private String shareUrl;
    private String express;
    private String expressNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(int marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}

/*
 * An Alipay order built from its number and order string. shareUrl is not set by the constructor
 * and stays null until setShareUrl is called.
 */
package com.mellarex.cylc.model.bean;

/**
 * An Alipay order: its number and the order string handed to PayTask.payV2.
 */
public class AliBean {

    private String orderNo;
    private String orderInfo;
    /**
     * Not part of the constructor, so it is null unless set later.
     */
    private String shareUrl;

    public AliBean(String orderNo, String orderInfo) {
        this.orderNo = orderNo;
        this.orderInfo = orderInfo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}

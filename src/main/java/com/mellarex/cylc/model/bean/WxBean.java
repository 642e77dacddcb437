/*
 * Holds a WeChat Pay order as Strings with plain getters and setters. WeiDetailPresenter passes it
 * unchanged to the view's createWxOrderSuccess.
 */
package com.mellarex.cylc.model.bean;

/**
 * A WeChat Pay order: oderNo (spelled as the server's key) and the PayReq fields.
 */
public class WxBean {

    private String oderNo;
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * In WeChat Pay, sign covers the other PayReq values, so appId, partnerId, prepayId,
     * packageValue, nonceStr and timeStamp must be passed on exactly as received.
     */
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    /**
     * Not one of the PayReq fields; like the rest, it is null until set.
     */
    private String shareUrl;

    public String getOderNo() {
        return oderNo;
    }

    public void setOderNo(String oderNo) {
        this.oderNo = oderNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}

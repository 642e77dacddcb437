/*
 * Holds one order record: id, order number and creation time, the goods image, title and integral
 * amount, the recipient's name, phone and address, and an integer price. All accessors are plain
 * and none validate, so empty or null address details pass through unchanged. It does not
 * implement Serializable, so it cannot be passed where a Serializable is required, such as a
 * Serializable extra on an Intent.
 */
package com.mellarex.cylc.model.bean;

public class IntegralOrderListBean {

    private int id;
    private String orderNo;
    private String createTime;
    private String goodsImg;
    private String goodsTitle;
    /**
     * Kept separately from price; nothing here relates the two.
     */
    private int goodsIntegral;
    private String name;
    private String phone;
    private String address;
    private int price;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(int goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}

/*
 * Carries the detail that WeiDetailPresenter passes unchanged to the view's initUI. It holds the
 * user's head, name, phone and address, a year and month, monthMoney, three int prices, info text
 * and monthCount, each with a plain getter and setter.
 */
package com.mellarex.cylc.model.bean;

public class WeiDetailBean {

    private String userHead;
    private String userName;
    private String userPhone;
    private String userAddress;
    /**
     * year, month and monthMoney are Strings while the prices are ints. Nothing here converts
     * between them or checks that totalPrice agrees with onePrice, price or monthCount.
     */
    private String year;
    private String month;
    private String monthMoney;
    private int onePrice;
    private int totalPrice;
    private int price;
    private String info;
    /**
     * 0 until set, so a missing count cannot be told apart from a count of zero.
     */
    private int monthCount;

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public int getOnePrice() {
        return onePrice;
    }

    public void setOnePrice(int onePrice) {
        this.onePrice = onePrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(int monthCount) {
        this.monthCount = monthCount;
    }
}

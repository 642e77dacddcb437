/*
 * Holds one past payment record: an id, order number, plate, area, payment method, the pay, start
 * and end times, and an integer amount. All accessors are plain get and set, with no parsing or
 * checks.
 */
package com.mellarex.cylc.model.bean;

public class CarPayHistoryListBean {

    private int id;
    private String orderSn;
    private String carNo;
    private String area;
    private String payMethod;
    /**
     * These three times stay strings exactly as supplied; no date parsing happens here.
     */
    private String payTime;
    private String startTime;
    private String endTime;
    /**
     * Kept as an int, so it holds whole units only; any scaling to a display amount must happen
     * outside this class.
     */
    private int money;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}

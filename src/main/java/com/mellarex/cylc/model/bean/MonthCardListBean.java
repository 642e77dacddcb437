/*
 * Holds one card record: id, card number, car plate, name, a limit time string, area, an integer
 * fee and an overTime flag. The flag is stored, not computed, so nothing here ties it to
 * limitTime; whoever sets one must keep the other consistent.
 */
package com.mellarex.cylc.model.bean;

public class MonthCardListBean {

    private int id;
    private String cardNo;
    private String carNo;
    private String name;
    private String limitTime;
    private String area;
    /**
     * An int with no bounds check; 0 is also the value when unset.
     */
    private int fee;
    /**
     * Defaults to false when never set, so an unset card reads as not over time.
     */
    private boolean overTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public boolean isOverTime() {
        return overTime;
    }

    public void setOverTime(boolean overTime) {
        this.overTime = overTime;
    }
}

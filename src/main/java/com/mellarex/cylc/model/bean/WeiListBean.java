/*
 * One row of the list that WeiListPresenter hands to the view's setList, with id, houseNo, money,
 * time and status behind plain getters and setters.
 */
package com.mellarex.cylc.model.bean;

public class WeiListBean {

    private int id;
    private String houseNo;
    /**
     * money and status are ints and time is text; none of them is checked or converted here.
     */
    private int money;
    private String time;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

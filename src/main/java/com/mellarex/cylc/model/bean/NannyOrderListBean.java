/*
 * Keeps one nanny order as plain fields with pass-through getters and setters. JSON keys that are
 * absent leave a field at its default of 0, 0.0 or null. The class is Serializable, and every
 * field is a primitive or a string, so Java serialization writes the whole object without further
 * types.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

/**
 * Parsed by Gson from ordersnList, so the field names are the JSON keys.
 */
public class NannyOrderListBean implements Serializable {

    private int id;
    /**
     * reservationid is a second int beside id; the bean never relates the two, so each must come
     * from its own key.
     */
    private int reservationid;
    private String orderno;
    private String img;
    private String resStatus;
    /**
     * payment is a double, so adding 0.1 and 0.2 gives 0.30000000000000004, and the amount must be
     * rounded before display.
     */
    private double payment;
    private String createtime;
    private String name;
    private String phone;
    private String address;
    /**
     * The underscore in arrival_time, and in its getter and setter, follows the JSON key, so
     * renaming the field would stop Gson from filling it.
     */
    private String arrival_time;
    private int evaluate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReservationid() {
        return reservationid;
    }

    public void setReservationid(int reservationid) {
        this.reservationid = reservationid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getResStatus() {
        return resStatus;
    }

    public void setResStatus(String resStatus) {
        this.resStatus = resStatus;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public String getArrival_time() {
        return arrival_time;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }
}

/*
 * Carries one bookable profile: name, age, experience, status, range, photo, a work brief, a price
 * with its unit, a phone string and its comments. The same fields serve both list and detail data,
 * so keys absent from one payload are left at 0 or null rather than raising an error. It is
 * Serializable, so the comment list's contents must be serializable too when the object is
 * written.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Filled by Gson from dataList and dataDetails, so the field names are the JSON keys.
 */
public class Reservation implements Serializable {

    private int id;
    private String name;
    private int age;
    private String experience;
    private String status;
    private String range;
    private String img;
    private int startid;
    private String workbrief;
    /**
     * price is a string, not a number, so any arithmetic on it needs parsing first, and unit is
     * kept beside it unformatted.
     */
    private String price;
    private String unit;
    /**
     * Because field names are the JSON keys, this field stays named moblie; any rename stops Gson
     * from filling it.
     */
    private String moblie;
    /**
     * appointmentCommentList stays null when the payload lacks it, so code that iterates it checks
     * for null first.
     */
    private List<AppointmentComment> appointmentCommentList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStartid() {
        return startid;
    }

    public void setStartid(int startid) {
        this.startid = startid;
    }

    public String getWorkbrief() {
        return workbrief;
    }

    public void setWorkbrief(String workbrief) {
        this.workbrief = workbrief;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getMoblie() {
        return moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public List<AppointmentComment> getAppointmentCommentList() {
        return appointmentCommentList;
    }

    public void setAppointmentCommentList(List<AppointmentComment> appointmentCommentList) {
        this.appointmentCommentList = appointmentCommentList;
    }
}

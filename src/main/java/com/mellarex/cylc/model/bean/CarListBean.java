/*
 * Holds one car record: an id, plate and owner details, a region and location, a start and end
 * time, and a status in both numeric and text form. The fields are only stored and returned.
 * Nothing here keeps carStatus and carStatusStr in step, so a caller that changes one must set the
 * other itself.
 */
package com.mellarex.cylc.model.bean;

public class CarListBean {

    private int id;
    private String carNo;
    private String userName;
    private String phone;
    private String region;
    private String carLocation;
    /**
     * Both times are plain strings, so any ordering or duration must be worked out by whoever
     * reads them.
     */
    private String startTime;
    private String endTime;
    /**
     * Defaults to 0 when never set, which readers cannot tell apart from an explicit 0.
     */
    private int carStatus;
    private String carStatusStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCarLocation() {
        return carLocation;
    }

    public void setCarLocation(String carLocation) {
        this.carLocation = carLocation;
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

    public int getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public String getCarStatusStr() {
        return carStatusStr;
    }

    public void setCarStatusStr(String carStatusStr) {
        this.carStatusStr = carStatusStr;
    }
}

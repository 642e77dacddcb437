/*
 * Holds the details of one record: an avatar link and user name, region and room names, an area, a
 * numeric status, a company, a start and end time, an integer deposit, and a remark with its
 * reply. It is a plain holder with getters and setters and no checks, and it does not implement
 * Serializable, so it cannot be passed where a Serializable is required.
 */
package com.mellarex.cylc.model.bean;

public class MountDetailBean {

    private String headUrl;
    private String userName;
    private String regionName;
    private String roomName;
    private String area;
    /**
     * Defaults to 0 until set; what its values mean is fixed outside this class.
     */
    private int status;
    private String company;
    private String startTime;
    private String endTime;
    /**
     * Stored as an int; an unset deposit reads as 0, the same as a real zero.
     */
    private int deposit;
    private String remark;
    /**
     * Null until set, which differs from an empty string; readers checking for a reply must handle
     * both.
     */
    private String reply;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}

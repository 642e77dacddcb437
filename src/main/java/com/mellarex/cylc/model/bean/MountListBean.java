/*
 * Holds one row of a mount list as mutable fields with pass-through getters and setters: two ints,
 * id and status, and four strings for the titles and the start and end times. Nothing is
 * validated, so an unset instance reads 0 and null.
 */
package com.mellarex.cylc.model.bean;

public class MountListBean {

    private int id;
    private String title;
    private String regionTitle;
    /**
     * The times are kept as raw strings and are never parsed or compared here.
     */
    private String startTime;
    private String endTime;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegionTitle() {
        return regionTitle;
    }

    public void setRegionTitle(String regionTitle) {
        this.regionTitle = regionTitle;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Holds one region row: an id, a separate regionId, the region and area strings and an int
 * isValidate, each returned as its setter stored it.
 */
package com.mellarex.cylc.model.bean;

public class RegionListBean {

    private int id;
    private int regionId;
    private String region;
    private String area;
    /**
     * isValidate is an int that defaults to 0; nothing here limits it to two values.
     */
    private int isValidate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(int isValidate) {
        this.isValidate = isValidate;
    }
}

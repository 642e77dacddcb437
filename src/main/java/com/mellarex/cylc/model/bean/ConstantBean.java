/*
 * Carries one contact record with an id, a link, a name, a phone, a region and a work number as
 * plain fields. It implements Serializable with no serialVersionUID, so the JVM computes one from
 * the class shape and any field change alters it.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class ConstantBean implements Serializable {

    private int id;
    private String url;
    private String name;
    private String phone;
    private String region;
    /**
     * Held as a string, so leading zeros and non-digit characters survive unchanged.
     */
    private String workNo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }
}

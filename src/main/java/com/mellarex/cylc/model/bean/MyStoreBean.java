/*
 * Carries one store entry as mutable fields, each returned by its getter exactly as its setter
 * stored it. There is no constructor logic or validation, so an unfilled instance reads 0 for id
 * and status and null for every string.
 */
package com.mellarex.cylc.model.bean;

public class MyStoreBean {

    private int id;
    private String title;
    private String address;
    private String name;
    private String phone;
    private int status;
    /**
     * cause is a separate string beside the int status, and the bean never ties one to the other.
     */
    private String cause;
    private String time;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

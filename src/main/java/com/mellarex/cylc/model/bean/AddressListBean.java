/*
 * A Serializable address record, so it can be passed in an Intent extra or a Bundle. It holds an
 * id, a contact name, a phone, the address text, and the two flags isValidate and now, each with a
 * plain getter and setter.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class AddressListBean implements Serializable {

    private int id;
    private String name;
    private String phone;
    private String address;
    private boolean isValidate;
    private boolean now;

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

    public boolean isValidate() {
        return isValidate;
    }

    /**
     * The setter keeps the field's prefix, so the pair is isValidate() and setIsValidate().
     */
    public void setIsValidate(boolean isValidate) {
        this.isValidate = isValidate;
    }

    public boolean isNow() {
        return now;
    }

    public void setNow(boolean now) {
        this.now = now;
    }
}

/*
 * Pairs a title with a phone number as two string fields behind getters and setters, with no
 * validation.
 */
package com.mellarex.cylc.model.bean;

public class CallPhoneBean {

    private String title;
    private String phone;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

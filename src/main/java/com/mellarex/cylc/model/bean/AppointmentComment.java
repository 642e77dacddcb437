/*
 * Carries one comment record as five private fields behind getter and setter pairs, with no logic.
 * It implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape, and adding or renaming a field changes it and breaks reading objects that were
 * serialized earlier.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

/**
 * Parsed by Gson from appointmentCommentList, so the field names are the JSON keys.
 */
public class AppointmentComment implements Serializable {

    private String img;
    private String name;
    private String comment;
    private String createtime;
    /**
     * Stays 0 when the source never sets it.
     */
    private int level;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

/*
 * Holds one question entry with an id, a name, an image string, an int type and a creation time,
 * stored and returned as given. It is Serializable, and since all its fields are primitives or
 * strings, Java serialization can write it whole.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class QuestionListBean implements Serializable {

    private int id;
    private String name;
    private String img;
    private int type;
    private String createtime;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}

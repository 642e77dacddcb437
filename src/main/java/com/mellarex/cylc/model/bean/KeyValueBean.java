/*
 * Pairs an int id with a name and an extra string, offering a no-argument constructor and a
 * two-argument one.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable {

    private int id;
    private String name;
    private String extra1;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
     * restores it for code that builds the object empty.
     */
    public KeyValueBean() {
    }

    /**
     * Leaves extra1 null; set it with setExtra1 afterwards.
     */
    public KeyValueBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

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

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }
}

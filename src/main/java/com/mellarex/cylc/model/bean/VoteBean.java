/*
 * Holds one vote option's id, name, age, introduction, creation time and population, plus a
 * selection flag, each with a plain getter and setter.
 */
package com.mellarex.cylc.model.bean;

public class VoteBean {

    private int id;
    private String name;
    private int age;
    private String introduction;
    /**
     * Kept as text and never parsed, so its format is whatever the setter received.
     */
    private String createtime;
    private int population;
    /**
     * False until set; its boolean getter is named isIschoose.
     */
    private boolean ischoose;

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getPopulation() {
        return population;
    }

    public void setPopulation(int population) {
        this.population = population;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}

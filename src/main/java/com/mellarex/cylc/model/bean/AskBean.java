/*
 * Holds one question's data: its id, title and option texts, the user's choice, a split form of
 * the chosen content, a list of counts and a list of ImageView objects. Every accessor stores or
 * returns the reference as given, so the arrays and lists are shared with the caller rather than
 * copied.
 */
package com.mellarex.cylc.model.bean;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * One survey question. mNowContent is the chosen option split on "_"; imgList holds the
 * option radio images that the screen adds.
 */
public class AskBean {

    private int id;
    private String title;
    private String[] content;
    private String userchoose;
    private String[] mNowContent;
    /**
     * Has no initializer, so it stays null until setmPeopleNum is called; callers must check
     * before iterating.
     */
    private List<Integer> mPeopleNum;
    /**
     * Starts as an empty list so views can be added at once; setImgList replaces it, and passing
     * null there makes later adds throw NullPointerException. Because it holds View references,
     * keeping this object alive also keeps those views and their Context reachable.
     */
    private List<ImageView> imgList = new ArrayList<>();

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

    public String[] getContent() {
        return content;
    }

    public void setContent(String[] content) {
        this.content = content;
    }

    public String getUserchoose() {
        return userchoose;
    }

    public void setUserchoose(String userchoose) {
        this.userchoose = userchoose;
    }

    public String[] getmNowContent() {
        return mNowContent;
    }

    public void setmNowContent(String[] mNowContent) {
        this.mNowContent = mNowContent;
    }

    public List<Integer> getmPeopleNum() {
        return mPeopleNum;
    }

    public void setmPeopleNum(List<Integer> mPeopleNum) {
        this.mPeopleNum = mPeopleNum;
    }

    public List<ImageView> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImageView> imgList) {
        this.imgList = imgList;
    }
}

/*
 * Groups a list of vote options with the type, count, titleid and a list of voter ids, each behind
 * a plain getter and setter.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class VoteListBean {

    private int type;
    private int count;
    private int titleid;
    /**
     * Both lists are null until set. The getters return the same list objects the setters
     * received, so a change made through either side shows on the other.
     */
    private List<VoteBean> voteList;
    private List<Integer> voters;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTitleid() {
        return titleid;
    }

    public void setTitleid(int titleid) {
        this.titleid = titleid;
    }

    public List<VoteBean> getVoteList() {
        return voteList;
    }

    public void setVoteList(List<VoteBean> voteList) {
        this.voteList = voteList;
    }

    public List<Integer> getVoters() {
        return voters;
    }

    public void setVoters(List<Integer> voters) {
        this.voters = voters;
    }
}

/*
 * Carries two lists side by side: picture entries and community detail entries. Getters return the
 * same list objects the setters received, with no copy and no null check.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class CommunityActivitiesListBean {

    private List<AutoPicBean> picList;
    private List<CommunityDetailBean> CommunityDetailList;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<CommunityDetailBean> getCommunityDetailList() {
        return CommunityDetailList;
    }

    public void setCommunityDetailList(List<CommunityDetailBean> communityDetailList) {
        CommunityDetailList = communityDetailList;
    }
}

/*
 * Groups a list of picture entries with a list of CommunityListBean entries, each stored and
 * returned by reference; either list stays null until its setter runs.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class CommunityFragmentBean {

    private List<AutoPicBean> picList;
    private List<CommunityListBean> listBean;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<CommunityListBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<CommunityListBean> listBean) {
        this.listBean = listBean;
    }
}

/*
 * Groups four lists for one screen: pictures, notices, show notices and stores, each typed to its
 * own bean. The setters store the given list reference and the getters return it, so a caller that
 * changes a returned list changes this object's data.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

/**
 * The home page answer. Each list stays null when the answer has no such array.
 */
public class MainBean {

    private List<AutoPicBean> picList;
    private List<NoticeListBean> noticeList;
    /**
     * Spelled with a lower-case n, so its accessors are getShownoticeList and setShownoticeList,
     * not getShowNoticeList.
     */
    private List<ShowNoticeListBean> shownoticeList;
    private List<StoreListBean> storeList;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    public List<ShowNoticeListBean> getShownoticeList() {
        return shownoticeList;
    }

    public void setShownoticeList(List<ShowNoticeListBean> shownoticeList) {
        this.shownoticeList = shownoticeList;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }
}

/*
 * Pairs a list of picture entries with a list of FilmingListBean entries; both start null, and the
 * getters return whatever list object was last set.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class FilmingBean {

    private List<AutoPicBean> picList;
    private List<FilmingListBean> listBeen;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<FilmingListBean> getListBeen() {
        return listBeen;
    }

    public void setListBeen(List<FilmingListBean> listBeen) {
        this.listBeen = listBeen;
    }
}

/*
 * Pairs a list of picture entries with a list of NeighborListBean entries; the setters store the
 * list objects directly and the getters hand them back.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class NeighborFragmentBean {

    private List<AutoPicBean> picList;
    private List<NeighborListBean> listBeen;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<NeighborListBean> getListBeen() {
        return listBeen;
    }

    public void setListBeen(List<NeighborListBean> listBeen) {
        this.listBeen = listBeen;
    }
}

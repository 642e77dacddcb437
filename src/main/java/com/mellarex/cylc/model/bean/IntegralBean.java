/*
 * Pairs a list of picture entries with a list of IntegralGoodsBean entries; each field is stored
 * and returned by reference and stays null until set.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class IntegralBean {

    private List<AutoPicBean> picList;
    private List<IntegralGoodsBean> goodsList;

    public List<AutoPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AutoPicBean> picList) {
        this.picList = picList;
    }

    public List<IntegralGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<IntegralGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}

/*
 * Holds one category: its id and name, a selected flag, an index, and the goods in it. Nothing
 * here computes index from goodsList; it is only stored, so whoever edits the goods lists must
 * also update the indexes.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

/**
 * A store category. index is the number of goods in the categories before it.
 */
public class GoodsTypeBean {

    private int typeId;
    private String typeName;
    /**
     * False until set; the class never clears this flag on other instances, so any one-at-a-time
     * selection rule is kept by the caller.
     */
    private boolean select;
    private int index;
    /**
     * Null until set; the stored list is shared with the caller, not copied.
     */
    private List<GoodsListBean> goodsList;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}

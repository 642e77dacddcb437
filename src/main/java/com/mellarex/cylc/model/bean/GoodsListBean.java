/*
 * Holds one goods line with an id, image, name and description, an integer price and count, two
 * labels, and a review made of a picture list, text and a numeric level. It is Serializable, so
 * serializing it also serializes each PictureBean in commentImg; if PictureBean is not
 * Serializable, that step fails with NotSerializableException.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods line of a store or an order. commentImg, commentDesc and level hold the review
 * that CommentModel sends.
 */
public class GoodsListBean implements Serializable {

    private int goodsId;
    private String goodsImg;
    private String goodsName;
    private String goodsDesc;
    private int price;
    /**
     * Defaults to 0 and has no bounds check, so a negative value is stored as given.
     */
    private int count;
    private String label1;
    private String label2;
    /**
     * No default, so it is null until set; callers must check before looping. The setter keeps the
     * caller's list, not a copy.
     */
    private List<PictureBean> commentImg;
    private String commentDesc;
    /**
     * Defaults to 0 when no review level is set.
     */
    private int level;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public List<PictureBean> getCommentImg() {
        return commentImg;
    }

    public void setCommentImg(List<PictureBean> commentImg) {
        this.commentImg = commentImg;
    }

    public String getCommentDesc() {
        return commentDesc;
    }

    public void setCommentDesc(String commentDesc) {
        this.commentDesc = commentDesc;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

package com.mellarex.cylc.model.bean;

import java.io.Serializable;

/**
 * A tile of the photo grids: type 0 is the add tile, 1 a picture at path. Serializable because
 * GoodsListBean.commentImg holds these inside the OrderListBean that goes through an Intent.
 */
public class PictureBean implements Serializable {

    private int type;
    private String path;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

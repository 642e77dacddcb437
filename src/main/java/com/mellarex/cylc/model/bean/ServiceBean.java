/*
 * Holds one service request record: ids, content, an image string, status, the creation time in
 * raw and string form, type and service ids, the we_name and weid and the region_name and regionid
 * pairs, two reply strings and a picture list. Getters return fields as stored. Because the class
 * is Serializable, every field, including the list's contents, goes into the serialized form.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceBean implements Serializable {

    private int id;
    /**
     * userid, typeid and serviceid are ints, while weid and regionid are strings, so code that
     * compares or passes these ids must convert between the two forms.
     */
    private int userid;
    private String content;
    private String img;
    private int status;
    /**
     * createtime and createtimeStr are separate strings; setting one leaves the other unchanged,
     * so a display that reads createtimeStr needs it filled in as well.
     */
    private String createtime;
    private String createtimeStr;
    private int typeid;
    private int serviceid;
    private String we_name;
    private String region_name;
    private String weid;
    private String regionid;
    /**
     * resfusal and resfult are stored exactly as given and never checked against status.
     */
    private String resfusal;
    private String resfult;
    /**
     * picList starts null, unlike the in-place list in NeighborListBean, and its getter returns
     * the stored list itself rather than a copy.
     */
    private List<String> picList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreatetimeStr() {
        return createtimeStr;
    }

    public void setCreatetimeStr(String createtimeStr) {
        this.createtimeStr = createtimeStr;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public int getServiceid() {
        return serviceid;
    }

    public void setServiceid(int serviceid) {
        this.serviceid = serviceid;
    }

    public String getWe_name() {
        return we_name;
    }

    public void setWe_name(String we_name) {
        this.we_name = we_name;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public String getWeid() {
        return weid;
    }

    public void setWeid(String weid) {
        this.weid = weid;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getResfusal() {
        return resfusal;
    }

    public void setResfusal(String resfusal) {
        this.resfusal = resfusal;
    }

    public String getResfult() {
        return resfult;
    }

    public void setResfult(String resfult) {
        this.resfult = resfult;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}

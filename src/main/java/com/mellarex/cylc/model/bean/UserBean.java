/*
 * Holds one user's token, profile, identity, place and account figures as plain fields, each with
 * a getter and setter that store and return the value unchanged. Nothing is checked, so an unset
 * String reads as null and an unset int as 0.
 */
package com.mellarex.cylc.model.bean;

/**
 * The logged-in user, kept by AppInfo in the "user" preferences (houseId is not stored there).
 */
public class UserBean {

    /**
     * Null until a setter runs; no method here checks, refreshes or clears it, so an old value
     * stays until it is replaced.
     */
    private String accessToken;
    private int userId;
    private String avatar;
    private String nickName;
    private String trueName;
    private String phone;
    /**
     * Kept exactly as given; no format or length check is made here.
     */
    private String idCard;
    /**
     * weiId and villageId are ints, so an unset id and an id of 0 look the same; their names
     * weiName and villageName are stored separately and never checked to match.
     */
    private int weiId;
    private String weiName;
    private int villageId;
    private String villageName;
    /**
     * Unlike the int ids above, houseId is a String and can be null, as can building, unit and
     * door.
     */
    private String houseId;
    private String building;
    private String unit;
    private String door;
    private int integral;
    /**
     * An int rather than a boolean, so any value a caller sets, not just 0 or 1, is kept as it is.
     */
    private int isValidate;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getWeiId() {
        return weiId;
    }

    public void setWeiId(int weiId) {
        this.weiId = weiId;
    }

    public String getWeiName() {
        return weiName;
    }

    public void setWeiName(String weiName) {
        this.weiName = weiName;
    }

    public int getVillageId() {
        return villageId;
    }

    public void setVillageId(int villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIsValidate() {
        return isValidate;
    }

    public void setIsValidate(int isValidate) {
        this.isValidate = isValidate;
    }
}

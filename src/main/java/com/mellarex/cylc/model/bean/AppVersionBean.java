/*
 * Holds five values about an app release as private fields, each read and written through a plain
 * getter and setter with no checks or conversion. Nothing is computed here; the object only
 * carries values from whatever fills it to whatever reads it.
 */
package com.mellarex.cylc.model.bean;

public class AppVersionBean {

    private String version;
    /**
     * Defaults to 0 until set, so a reader cannot tell an unset code from a real zero.
     */
    private int versionCode;
    private String versionDesc;
    private String appLocation;
    /**
     * Kept as text and never parsed, so any format it is given passes through unchanged.
     */
    private String updateTime;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public String getAppLocation() {
        return appLocation;
    }

    public void setAppLocation(String appLocation) {
        this.appLocation = appLocation;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

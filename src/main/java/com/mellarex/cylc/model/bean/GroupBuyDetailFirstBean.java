/*
 * Bundles a list of URL strings with one GroupBuyListBean. It can be built empty and filled
 * through the setters, or built in one step through the two-argument constructor.
 */
package com.mellarex.cylc.model.bean;

import java.util.List;

public class GroupBuyDetailFirstBean {

    private List<String> urls;
    private GroupBuyListBean bean;

    public GroupBuyDetailFirstBean() {
    }

    /**
     * Stores both references as given, without copying; either may be null.
     */
    public GroupBuyDetailFirstBean(List<String> urls, GroupBuyListBean bean) {
        this.urls = urls;
        this.bean = bean;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public GroupBuyListBean getBean() {
        return bean;
    }

    public void setBean(GroupBuyListBean bean) {
        this.bean = bean;
    }
}

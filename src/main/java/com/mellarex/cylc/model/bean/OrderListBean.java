/*
 * Describes one order with its numbers, status and creation time, plus the address, the store and
 * the goods as nested beans. It is Serializable, so Java serialization writes the nested beans and
 * the list along with it. Each non-null one, and the list implementation itself, must then be
 * Serializable for the write to succeed.
 */
package com.mellarex.cylc.model.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    /**
     * orderId is the int key while orderNo is a separate string; the bean keeps both and never
     * derives one from the other.
     */
    private int orderId;
    private String orderNo;
    private String goodId;
    private String propertyStatus;
    private String createTime;
    private int status;
    private AddressListBean addressBean;
    private StoreListBean storeBean;
    /**
     * goodsList starts null, since it is not initialised in place, so callers must check it before
     * iterating.
     */
    private List<GoodsListBean> goodsList;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AddressListBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressListBean addressBean) {
        this.addressBean = addressBean;
    }

    public StoreListBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(StoreListBean storeBean) {
        this.storeBean = storeBean;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }
}

/*
 * Backs the mount application form through MountPublishModel. It loads the application info, the
 * region list and the rooms of a given region, then submits the form as an Alipay, WeChat or plain
 * order. Each method gives the model a listener that shows and hides the loading dialog (only
 * requestInfo can skip showing it) and sends token failures to tokenError and other failures to
 * toasts. On success the listener forwards the result to a matching IMountPublishView method. The
 * three order methods take identical form fields and differ only in the model call and the result
 * type. clear cancels the model request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.MountPublishModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.IMountPublishView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * Mount申请
 */

public class MountPublishPresenter implements IBasePresenter {
    /**
     * mView receives every callback result. mModel is created in the constructor and used by all
     * seven request methods.
     */
    private IMountPublishView mView;
    private MountPublishModel mModel;

    public MountPublishPresenter(IMountPublishView view) {
        this.mView = view;
        this.mModel = new MountPublishModel();
    }

    /**
     * 申请信息
     */
    public void requestInfo(final boolean needLoading) {
        // This is the only request here that lets the caller skip the dialog by passing
        // needLoading false; the others show it unconditionally in onPerExecute. The result is a
        // single Integer handed to requestInfoSuccess as received, null or not.
        mModel.requestPublishInfo(new HttpRequestListener<Integer>() {

            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, Integer info) {
                mView.requestInfoSuccess(info);
            }
        });
    }

    /**
     * 分区
     */
    public void requestRegion() {
        // Region entries arrive as KeyValueBean items and go to requestRegionSuccess unchanged; no
        // null or empty check is made.
        mModel.requestRegion(new HttpRequestListener<List<KeyValueBean>>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, List<KeyValueBean> items) {
                mView.requestRegionSuccess(items);
            }
        });
    }

    /**
     * 机房
     */
    public void requestRoom(int regionId) {
        // regionId selects whose rooms are loaded, and the resulting KeyValueBean list goes to
        // requestRoomSuccess as received.
        mModel.requestRoom(regionId, new HttpRequestListener<List<KeyValueBean>>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, List<KeyValueBean> items) {
                mView.requestRoomSuccess(items);
            }
        });
    }

    /**
     * 创建支付宝订单
     *
     * @param region    分区
     * @param room      机房
     * @param deposit   押金
     * @param remark    备注
     */
    public void createAlipayOrder(String name, int region, int room, String area, String company, long startTime, long endTime, int deposit, String remark) {
        // All nine form fields reach the model unchanged and in parameter order. Nothing is
        // validated here, including whether startTime comes before endTime or whether deposit is
        // above zero.
        mModel.createAlipayOrder(name, region, room, area, company, startTime, endTime, deposit, remark,new HttpRequestListener<AliBean>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, AliBean items) {
                // The AliBean result is passed to createAliOrderSuccess unchanged.
                mView.createAliOrderSuccess(items);
            }
        });
    }

    /**
     * 创建微信订单
     *
     * @param region    分区
     * @param room      机房
     * @param deposit   押金
     * @param remark    备注
     */
    public void createWechatOrder(String name, int region, int room, String area, String company, long startTime, long endTime, int deposit, String remark) {
        // Takes the same fields as createAlipayOrder. Only the model call and the WxBean result,
        // passed to createWxOrderSuccess, differ.
        mModel.createWechatOrder(name, region, room, area, company, startTime, endTime, deposit, remark,new HttpRequestListener<WxBean>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, WxBean items) {
                mView.createWxOrderSuccess(items);
            }
        });
    }

    /**
     * 创建普通订单
     *
     * @param region    分区
     * @param room      机房
     * @param deposit   押金
     * @param remark    备注
     */
    public void createNormalOrder(String name, int region, int room, String area, String company, long startTime, long endTime, int deposit, String remark) {
        // Takes the same fields again, but no payment object comes back: the String reply goes to
        // createNormalOrderSuccess.
        mModel.createNormalOrder(name, region, room, area, company, startTime, endTime, deposit, remark,new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, String items) {
                mView.createNormalOrderSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        // All seven request methods go through this one mModel, so this single cancelRequest call
        // is the only cleanup the presenter performs.
        mModel.cancelRequest();
    }
}

/*
 * Creates a payment order for a nanny service through either Alipay or WeChat Pay. Both methods
 * pass the same six fields to NannyPayModel. They differ only in the listener's type and in which
 * view method gets the result: createAliOrderSuccess receives an AliBean and createWxOrderSuccess
 * a WxBean. The loading dialog and the error, token and network outcomes are handled the same way
 * for both, and clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NannyPayModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.INannyPayView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * Description: 支付方式选择订单
 */

public class NannyPayPresenter implements IBasePresenter {

    private INannyPayView mView;
    private NannyPayModel mModel;

    public NannyPayPresenter(INannyPayView view) {
        mView = view;
        mModel = new NannyPayModel();
    }

    /**
     * 支付宝
     */
    public void createAlipayOrder(int id, String time, String content, String address, String phone, String name) {
        // The parameter order here must match the model's signature. time, content, address, phone
        // and name are all Strings, so swapping two of them would still compile but send the wrong
        // values.
        mModel.createAlipayOrder(id, time, content, address, phone, name, new HttpRequestListener<AliBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, AliBean items) {
                // The AliBean is handed to the view as received, with no check in this presenter.
                mView.createAliOrderSuccess(items);
            }
        });
    }

    /**
     * 微信订单
     */
    public void createWechatOrder(int id, String time, String content, String address, String phone, String name) {
        // This mirrors createAlipayOrder field for field; only the returned bean type and the
        // success callback differ.
        mModel.createWechatOrder(id, time, content, address, phone, name, new HttpRequestListener<WxBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, WxBean items) {
                // The WxBean is passed on without checks, and the presenter keeps no copy of it.
                mView.createWxOrderSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

}

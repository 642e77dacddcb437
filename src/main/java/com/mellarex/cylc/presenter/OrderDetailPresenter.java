/*
 * Acts on an existing order from its detail screen. payAli and payWx request Alipay or WeChat
 * payment data for the order, cancel cancels the order, and beSureReceive confirms receipt, each
 * through OrderDetailModel. All four use one listener shape: the loading dialog is shown and then
 * dismissed, the server's description is toasted on error, and tokenError or showNetErrorToast
 * handles session and network failures. They differ only in the success callback they call on
 * IOrderDetailView, and clear cancels the model's current request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.OrderDetailModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.IOrderDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * Description: 订单详情
 */

public class OrderDetailPresenter implements IBasePresenter {

    private IOrderDetailView mView;
    private OrderDetailModel mModel;

    public OrderDetailPresenter(IOrderDetailView view) {
        mView = view;
        mModel = new OrderDetailModel();
    }

    /**
     * NannyPayPresenter creates a payment from service details. This method instead pays an order
     * that already exists and is identified only by orderNo.
     */
    public void payAli(String orderNo) {
        mModel.payAli(orderNo, new HttpRequestListener<AliBean>() {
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
                // The AliBean is passed to the view without checks; this presenter keeps no copy
                // of it.
                mView.createAliOrderSuccess(items);
            }
        });
    }

    /**
     * This takes orderSn rather than orderNo, but like payAli it sends only this one identifier.
     * It hands the resulting WxBean to createWxOrderSuccess.
     */
    public void payWx(String orderSn) {
        mModel.payWx(orderSn, new HttpRequestListener<WxBean>() {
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
                mView.createWxOrderSuccess(items);
            }
        });
    }

    /**
     * The handling matches the payment calls, but on success the String body is ignored, and
     * cancelSuccess takes no arguments.
     */
    public void cancel(String orderSn) {
        mModel.cancel(orderSn, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String items) {
                mView.cancelSuccess();
            }
        });
    }

    public void back(String orderSn) {

    }

    /**
     * This confirms receipt with the same dialog and error handling as cancel.
     * beSureReceiveSuccess is called only on success, so on a failure the toast is the only
     * feedback the view gets.
     */
    public void beSureReceive(String orderSn) {
mModel.beSureReceive(orderSn, new HttpRequestListener<String>() {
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
    public void onResponseSuccess(int code, String items) {
        mView.beSureReceiveSuccess();
    }
});
    }

    /**
     * One model serves all four requests, so this one call cancels whichever of them the model is
     * tracking.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

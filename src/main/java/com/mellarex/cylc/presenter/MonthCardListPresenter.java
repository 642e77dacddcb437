/*
 * Loads month-card offers through MonthCardListModel and creates Alipay or WeChat orders for one
 * of them, reporting to an IMonthCardListView. Each public method gives the model a listener whose
 * callbacks manage the loading dialog and send token failures to tokenError and other failures to
 * toasts. On success the listener forwards the result to a matching view method. The list request
 * can skip the dialog and also ends the view's refresh state. The two order calls differ only in
 * payment channel and result type, and clear cancels the model request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.MonthCardListModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.MonthCardListBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.IMonthCardListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 月卡列表
 */

public class MonthCardListPresenter implements IBasePresenter {

    private IMonthCardListView mView;
    private MonthCardListModel mModel;


    public MonthCardListPresenter(IMonthCardListView view) {
        this.mView = view;
        this.mModel = new MonthCardListModel();
    }

    /**
     * needLoading only controls whether the dialog is shown. onPostExecute hides the dialog and
     * ends the refresh in both cases, so cancelLoadingDialog is also called when no dialog was
     * opened.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<MonthCardListBean>>() {

            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int successCode, List<MonthCardListBean> items) {
                // A null list is dropped, so the view keeps whatever it showed before. An empty
                // list is still passed to setList.
                if (items != null) {
                    mView.setList(items);
                }
            }
        });
    }

    /**
     * 创建支付宝订单
     */
    public void createAliOrder(int id, int monthSize) {
        // id and monthSize go to the model unchecked, and the resulting AliBean reaches
        // createAliOrderSuccess as received.
        mModel.createAliOrder(id, monthSize, new HttpRequestListener<AliBean>() {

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
                mView.createAliOrderSuccess(items);
            }
        });
    }

    /**
     * 创建微信订单
     */
    public void createWxOrder(int id, int monthSize) {
        // Follows the same flow as createAliOrder, but the model builds a WeChat order and the
        // view receives a WxBean through createWxOrderSuccess.
        mModel.createWxOrder(id, monthSize, new HttpRequestListener<WxBean>() {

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

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

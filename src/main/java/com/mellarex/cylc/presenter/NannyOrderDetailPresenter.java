/*
 * Clears a nanny order by its number. orderClear passes orderNo to NannyOrderDetailModel with an
 * anonymous HttpRequestListener whose callbacks show or dismiss the loading dialog, report errors
 * to INannyOrderDetailView and call orderClearSuccess on success. clear cancels the model's
 * outstanding request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NannyOrderDetailModel;
import com.mellarex.cylc.view.INannyOrderDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * Description: 家政订单详情
 */

public class NannyOrderDetailPresenter implements IBasePresenter {

    private INannyOrderDetailView mView;
    private NannyOrderDetailModel mModel;

    public NannyOrderDetailPresenter(INannyOrderDetailView view) {
        mView = view;
        mModel = new NannyOrderDetailModel();
    }

    /**
     * The order number is forwarded as given, and the view learns of success only through
     * orderClearSuccess, with no data passed back.
     */
    public void orderClear(String orderNo) {
        mModel.orderClear(orderNo, new HttpRequestListener<String>() {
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
                // A token error passes neither the code nor the description on, so the view
                // handles an invalid session on its own terms.
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                mView.orderClearSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Serves the detail screen through ComplaintsDetailModel, and all three requests share one model.
 * requestDetail loads a RepairDetailBean for an id and passes it to initUI. comment posts text
 * against an id and reports commentSuccess. cancel posts a cancellation for an id and reports
 * cancelSuccess. Each request shows the loading dialog in onPerExecute and cancels it in
 * onPostExecute, toasts server error messages, and sends token and network failures to tokenError
 * and the network-error toast. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.ComplaintsDetailModel;
import com.mellarex.cylc.model.bean.RepairDetailBean;
import com.mellarex.cylc.view.IComplaintsDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

public class ComplaintsDetailPresenter implements IBasePresenter {

    private IComplaintsDetailView mView;
    private ComplaintsDetailModel mModel;

    public ComplaintsDetailPresenter(IComplaintsDetailView view) {
        mView = view;
        mModel = new ComplaintsDetailModel();
    }

    /**
     * The fetched bean goes to initUI as received; this code does not check it for null.
     */
    public void requestDetail(int id) {
        mModel.requestDetail(id, new HttpRequestListener<RepairDetailBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errNo, String strMsg) {
                mView.showToast(strMsg);
            }

            @Override
            public void onTokenError(int errNo, String strMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int flag, RepairDetailBean items) {
                mView.initUI(items);
            }
        });
    }

    /**
     * The comment text is passed to the model unchecked, so empty text reaches the model. Only
     * commentSuccess is signalled, and the reply string is ignored.
     */
    public void comment(int repaireid, String commentStr) {

        mModel.comment(repaireid, commentStr, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errNo, String strMsg) {
                mView.showToast(strMsg);
            }

            @Override
            public void onTokenError(int errNo, String strMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int flag, String items) {
                mView.commentSuccess();
            }
        });
    }

    /**
     * Asks the shared model to cancel. The same model serves requestDetail, comment and cancel, so
     * it is not tied to any single one of them.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * Sends repairid to the model's cancel request, which is separate from clear. Its reply string
     * is ignored, and success is reported through cancelSuccess.
     */
    public void cancel(int repairid) {
        mModel.cancel(repairid, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errNo, String strMsg) {
                mView.showToast(strMsg);
            }

            @Override
            public void onTokenError(int errNo, String strMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int flag, String items) {
                mView.cancelSuccess();
            }
        });

    }
}

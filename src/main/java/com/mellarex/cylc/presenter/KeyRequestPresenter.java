/*
 * Submits a key application (name and account) through KeyRequestModel and reports progress and
 * outcome to an IKeyRequestView. submit passes a listener that shows the loading dialog and turns
 * token failures into tokenError and other failures into toasts. On success the listener calls
 * submitSuccess. clear cancels the model request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.KeyRequestModel;
import com.mellarex.cylc.view.IKeyRequestView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 申请钥匙
 */

public class KeyRequestPresenter implements IBasePresenter {
    private IKeyRequestView mView;
    private KeyRequestModel mModel;

    public KeyRequestPresenter(IKeyRequestView view) {
        this.mView = view;
        this.mModel = new KeyRequestModel();
    }

    /**
     * 提交
     */
    public void submit(String name, String account) {
        mModel.requestKey(name, account, new HttpRequestListener<String>() {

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
                // The String body of the reply is not read, and neither is successCode; reaching
                // this callback is enough to call submitSuccess.
                mView.submitSuccess();
            }
        });
    }


    @Override
    public void clear() {
        // The presenter holds no other running work, so cancelling the model request is its whole
        // cleanup.
        mModel.cancelRequest();
    }
}

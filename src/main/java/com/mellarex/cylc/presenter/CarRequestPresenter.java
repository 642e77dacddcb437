/*
 * Submits a name, phone and car code through CarRequestModel and reports the outcome to
 * ICarRequestView. A loading dialog is shown in onPerExecute and cancelled in onPostExecute.
 * Response errors toast the server message, token and network failures go to their own view
 * methods, and success calls submitSuccess. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CarRequestModel;
import com.mellarex.cylc.view.ICarRequestView;
import com.mellarex.cylc.web.HttpRequestListener;

public class CarRequestPresenter implements IBasePresenter {

    private ICarRequestView mView;
    private CarRequestModel mModel;

    public CarRequestPresenter(ICarRequestView view) {
        mView = view;
        mModel = new CarRequestModel();
    }

    /**
     * The three strings go to the model unchanged and are not checked here, so empty or null input
     * reaches the model as is.
     */
    public void submit(String name, String phone, String carCode) {
        mModel.submit(name, phone, carCode, new HttpRequestListener<String>() {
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
                // The server's string reply is ignored, so success carries no data to the view.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

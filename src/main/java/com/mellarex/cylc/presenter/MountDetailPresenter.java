/*
 * Loads one mount entry by id and changes its status through MountDetailModel, with results sent
 * to an IMountDetailView. Both methods pass a listener that shows the loading dialog during the
 * request and maps token errors to tokenError and other failures to toasts. A loaded detail goes
 * to initUI, and a status change ends in cancelSuccess. clear cancels the model request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.MountDetailModel;
import com.mellarex.cylc.model.bean.MountDetailBean;
import com.mellarex.cylc.view.IMountDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 挂件详情
 */

public class MountDetailPresenter implements IBasePresenter {


    private IMountDetailView mView;
    private MountDetailModel mModel;

    public MountDetailPresenter(IMountDetailView view) {
        this.mView = view;
        this.mModel = new MountDetailModel();
    }

    /**
     * mount详情
     */
    public void requestDetail(int infoId) {
        // The detail bean is handed to initUI as received, with no null check here, so the view
        // builds its screen from whatever the model returns.
        mModel.requestDetail(infoId, new HttpRequestListener<MountDetailBean>() {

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
            public void onResponseSuccess(int successCode, MountDetailBean items) {
                mView.initUI(items);

            }
        });
    }

    /**
     * 修改mount状态
     */
    public void change(int infoId, int infoType, int status) {
        // infoId, infoType and status are sent to the model as given; none of them is checked
        // here.
        mModel.change(infoId, infoType, status, new HttpRequestListener<String>() {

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
                // cancelSuccess is called for every successful change, whatever status was
                // requested, and the reply text is ignored.
                mView.cancelSuccess();
            }
        });
    }


    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

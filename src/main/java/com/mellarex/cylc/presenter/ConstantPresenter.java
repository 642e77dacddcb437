/*
 * Loads a list of ConstantBean entries through ConstantModel.requestList, using an info type and a
 * name, and hands it to IConstantView.setList. Progress is shown through the view's refresh
 * methods: onStartRefresh in onPerExecute, and onCompleteRefresh in onPostExecute. Errors toast
 * the server message, and token and network failures go to their own view methods. clear cancels
 * the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.ConstantModel;
import com.mellarex.cylc.model.bean.ConstantBean;
import com.mellarex.cylc.view.IConstantView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class ConstantPresenter implements IBasePresenter {

    private IConstantView mView;
    private ConstantModel mModel;

    public ConstantPresenter(IConstantView view) {
        mView = view;
        mModel = new ConstantModel();
    }

    /**
     * infoType and name go to the model unchanged. Each success replaces the list through setList.
     */
    public void requestAllList(int infoType, String name) {
        mModel.requestList(infoType, name, new HttpRequestListener<List<ConstantBean>>() {
            @Override
            public void onPerExecute() {
                // The start hook is onStartRefresh, not showLoadingDialog.
                mView.onStartRefresh();
            }

            @Override
            public void onPostExecute() {
                // cancelLoadingDialog is still called here even though this presenter never calls
                // showLoadingDialog.
                mView.cancelLoadingDialog();
                mView.onCompleteRefresh();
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
            public void onResponseSuccess(int flag, List<ConstantBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

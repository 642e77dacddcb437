/*
 * Sends a logout request through the model and reports its progress and outcome to the settings
 * view. A loading dialog covers the call, a response error shows the server message, and token and
 * network errors have their own hooks. On success logoutSuccess is called; clear cancels the
 * pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.SettingModel;
import com.mellarex.cylc.view.ISettingView;
import com.mellarex.cylc.web.HttpRequestListener;

public class SettingPresenter implements IBasePresenter{

    private SettingModel mModel;
    private ISettingView mView;

    public SettingPresenter(ISettingView view){
        mView =  view;
        mModel = new SettingModel();
    }

    /**
     * 退出登录
     */
    public void logout(){
        mModel.logout(new HttpRequestListener<String>() {
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            public void onResponseSuccess(int code,String result) {
                // The result string is not passed on; the view only learns that logout succeeded.
                mView.logoutSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

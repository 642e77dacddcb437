/*
 * Checks for a newer app version through AboutModel and hands the result to an IMainView.
 * checkVersion wraps the request in a listener that shows the loading dialog and maps token errors
 * to tokenError and other failures to toasts. On success it passes the AppVersionBean to
 * requestVersionSuccess. clear cancels the request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.AboutModel;
import com.mellarex.cylc.model.bean.AppVersionBean;
import com.mellarex.cylc.view.IMainView;
import com.mellarex.cylc.web.HttpRequestListener;

public class MainPresenter implements IBasePresenter {

    private IMainView mView;
    private AboutModel mModel;


    public MainPresenter(IMainView view) {
        this.mView = view;
        this.mModel = new AboutModel();
    }

    /**
     * 检测更新
     */
    public void checkVersion() {
        mModel.checkVersion(new HttpRequestListener<AppVersionBean>() {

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
            public void onResponseSuccess(int successCode, AppVersionBean items) {
                // The bean is passed on unchanged; comparing it with the installed version is left
                // to the view.
                mView.requestVersionSuccess(items);
            }
        });
    }


    @Override
    public void clear() {
        mModel.cancelRequest();

    }


}

/*
 * Checks for an app update through AboutModel and reports each stage of that request to
 * IAboutView. checkVersion gives the model a listener whose callbacks only forward to the view:
 * the loading dialog is shown and cancelled, a server error's description is shown as a toast,
 * token and network failures go to their own view hooks, and on success the AppVersionBean is
 * passed to requestVersionSuccess. clear cancels whatever request the model holds.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.AboutModel;
import com.mellarex.cylc.model.bean.AppVersionBean;
import com.mellarex.cylc.view.IAboutView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 关于界面的P层
 */

public class AboutPresenter implements IBasePresenter {

    private IAboutView mView;
    private AboutModel mModel;

    public AboutPresenter(IAboutView view) {
        mView = view;
        mModel = new AboutModel();
    }

    /**
     * 检查版本更新
     */
    public void checkVersion() {
        // The presenter keeps no copy of the result, so the view receives the bean directly and
        // decides what an update means.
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
            public void onResponseSuccess(int code, AppVersionBean items) {
                mView.requestVersionSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

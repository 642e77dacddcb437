/*
 * Submits a publish-window entry through ServiceWindowModel and reports acceptance through
 * submitsuccess. Along with the type, type id, text, photos and region, it passes an Android
 * Context to the model. A loading dialog covers the request, errors become a toast with the
 * server's description, tokenError or the network message, and clear cancels the request in
 * progress.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.ServiceWindowModel;
import com.mellarex.cylc.view.IServiceWindowView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 描述：发布窗口
 */
public class ServiceWindowPresenter implements IBasePresenter {
    private IServiceWindowView mView;
    private final ServiceWindowModel mModel;

    public ServiceWindowPresenter(IServiceWindowView view) {
        mView = view;
        mModel = new ServiceWindowModel();
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * The Context is handed to the model with the request. photos is a single String, and no
     * argument is checked here before sending.
     */
    public void submit(final int mType, int mTypeId, String content, String photos, String region, Context context) {
        mModel.submit(mType, mTypeId, content, photos, region, context, new HttpRequestListener<String>() {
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
            public void onResponseSuccess(int code, String items) {
                mView.submitsuccess();
            }
        });
    }


}

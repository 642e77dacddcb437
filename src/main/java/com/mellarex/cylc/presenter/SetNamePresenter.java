/*
 * Sends a new account name through SetNameModel, together with an Android Context, and calls
 * ISetNameView.submitSuccess when the server accepts it. The loading dialog covers the request.
 * Errors become a toast with the server's description, the token handler or the network message,
 * and clear cancels the pending request.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.SetNameModel;
import com.mellarex.cylc.view.ISetNameView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 描述：设置昵称
 */
public class SetNamePresenter implements IBasePresenter {
    private ISetNameView mView;
    private SetNameModel mModel;

    public SetNamePresenter(ISetNameView view) {
        mView = view;
        mModel = new SetNameModel();
    }

    /**
     * accountName goes to the model as given. An empty or unchanged name is not filtered here; it
     * is left to the caller or the server.
     */
    public void submit(Context context, String accountName) {
        mModel.submitAccount(context, accountName, new HttpRequestListener<String>() {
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
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Asks IFifthTabModel to refresh an integral value using the supplied Context, and tells the view
 * only on success. Every other listener callback has an empty body, so loading, error, token and
 * network outcomes produce no view change. clear does nothing.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.IFifthTabModel;
import com.mellarex.cylc.view.IFifthTabView;
import com.mellarex.cylc.web.HttpRequestListener;

public class FifthTabPresenter implements IBasePresenter {
    private final IFifthTabView mView;
    private final IFifthTabModel mModel;

    public FifthTabPresenter(IFifthTabView view) {
        mView = view;
        mModel = new IFifthTabModel();
    }

    public void refreshIntegral(Context context) {
        mModel.refreshIntegral(context, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
            }

            @Override
            public void onPostExecute() {
            }

            @Override
            public void onResponseError(int code, String desc) {
            }

            @Override
            public void onTokenError(int code, String desc) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                // The String payload is discarded; the view only learns that the refresh
                // succeeded.
                mView.refreshSuccess();
            }
        });
    }

    @Override
    public void clear() {

    }
}

/*
 * Requests a single DatarepairitemBean through AppraisalModel and forwards each callback to
 * IAppraisalView. The loading dialog is shown and cancelled around the call, a server error's
 * description becomes a toast, token and network failures go to their own hooks, and on success
 * the bean is handed to datasuccess. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.AppraisalModel;
import com.mellarex.cylc.model.bean.DatarepairitemBean;
import com.mellarex.cylc.view.IAppraisalView;
import com.mellarex.cylc.web.HttpRequestListener;

public class AppraisalPresenter implements IBasePresenter {
    private IAppraisalView mView;
    private AppraisalModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public AppraisalPresenter(IAppraisalView view) {
        mView = view;
        mModel = new AppraisalModel();
    }

    /**
     * The Context is only passed through to the model; this presenter does not keep a reference to
     * it.
     */
    public void request(Context context) {
        mModel.request(context, new HttpRequestListener<DatarepairitemBean>() {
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
            public void onResponseSuccess(int code, DatarepairitemBean items) {
                mView.datasuccess(items);
            }
        });
    }
}

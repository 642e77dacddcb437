/*
 * Loads a list of CallPhoneBean entries through CallPhoneModel and passes it to ICallPhoneView's
 * setList in one piece, with no paging. A server error shows its description as a toast, and token
 * and network failures go to their view hooks. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CallPhoneModel;
import com.mellarex.cylc.model.bean.CallPhoneBean;
import com.mellarex.cylc.view.ICallPhoneView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 常用电话界面的P层
 */

public class CallPhonePresenter implements IBasePresenter {

    private ICallPhoneView mView;
    private CallPhoneModel mModel;

    public CallPhonePresenter(ICallPhoneView view) {
        mView = view;
        mModel = new CallPhoneModel();
    }

    /**
     * needLoading only decides whether the dialog appears. onPostExecute always cancels it and
     * calls onRefreshComplete, so a refresh started without the dialog still ends.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<CallPhoneBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<CallPhoneBean> items) {
                // items is forwarded unchecked, so a null or empty list reaches the view as is.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

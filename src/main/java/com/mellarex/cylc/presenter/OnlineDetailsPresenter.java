/*
 * Fetches one reservation by id. requestDetail calls OnlineDetailsModel with a listener that
 * manages the loading dialog, reports errors, token failures and network failures to
 * IOnlineDetailsView, and delivers the Reservation to detailsucess. The model field is final and
 * set in the constructor, so clear always cancels through the same model.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.OnlineDetailsModel;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.view.IOnlineDetailsView;
import com.mellarex.cylc.web.HttpRequestListener;

public class OnlineDetailsPresenter implements IBasePresenter {
    private IOnlineDetailsView mView;
    private final OnlineDetailsModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public OnlineDetailsPresenter(IOnlineDetailsView view) {
        mView = view;
        mModel = new OnlineDetailsModel();

    }

    /**
     * The id is forwarded unchanged, and the result goes to detailsucess with no null check in
     * this presenter.
     */
    public void requestDetail(int id) {
        mModel.requestDetail(id, new HttpRequestListener<Reservation>() {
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
            public void onResponseSuccess(int code, Reservation items) {
                mView.detailsucess(items);
            }
        });
    }
}

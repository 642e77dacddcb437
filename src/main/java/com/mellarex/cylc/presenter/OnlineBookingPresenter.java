/*
 * Loads the reservation list in one request. requestlist calls OnlineBookingModel with a listener
 * that shows a loading dialog, then dismisses it and stops the view's refresh indicator. On
 * success the listener passes the List of Reservation to refresh. clear is declared before the
 * constructor and cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.OnlineBookingModel;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.view.IOnlineBookingView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class OnlineBookingPresenter implements IBasePresenter {

    private IOnlineBookingView mView;
    private OnlineBookingModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public OnlineBookingPresenter(IOnlineBookingView view) {
        mView = view;
        mModel = new OnlineBookingModel();
    }

    public void requestlist() {
        // There is no paging state. Each call reloads the full list, and refresh receives it
        // whole, without a null check here.
        mModel.requestlist(new HttpRequestListener<List<Reservation>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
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
            public void onResponseSuccess(int code, List<Reservation> items) {
                mView.refresh(items);
            }
        });
    }
}

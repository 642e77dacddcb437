/*
 * Loads a reservation list through OnlineBookingModel and hands it to the view's refresh, always
 * showing a loading dialog during the call. When the request ends, the view's pull-to-refresh
 * state is completed before the dialog is dismissed. The class holds paging fields that
 * resetPageNo sets back to the first page. clear cancels the pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.OnlineBookingModel;
import com.mellarex.cylc.model.bean.Reservation;
import com.mellarex.cylc.view.ISixTabView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class SixTabPresenter implements IBasePresenter{

    private ISixTabView mView;
    /**
     * Paging state: five items per page, counted from page 1.
     */
    private int pageSize = 5;
    private int pageNo = 1;

    private OnlineBookingModel mModel;

    public SixTabPresenter(ISixTabView view) {
        mView= view;
        mModel = new OnlineBookingModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    /**
     * 获取预约列表
     */
    public void requestlist() {
        mModel.requestlist(new HttpRequestListener<List<Reservation>>() {
            @Override
            public void onResponseSuccess(int code, List<Reservation> items) {
                // The list is forwarded as received, without a null or empty check.
                mView.refresh(items);
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.onRefreshComplete();
                mView.cancelLoadingDialog();
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Fetches a list of CarListBean entries from CarListModel and passes the whole list to
 * ICarListView's setList, with no paging. Server errors become a toast of their description, and
 * token and network failures go to dedicated view hooks. clear cancels whatever request the model
 * holds.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CarListModel;
import com.mellarex.cylc.model.bean.CarListBean;
import com.mellarex.cylc.view.ICarListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 汽车列表界面的P层
 */

public class CarListPresenter implements IBasePresenter {

    private ICarListView mView;
    private CarListModel mModel;

    public CarListPresenter(ICarListView view) {
        mView = view;
        mModel = new CarListModel();
    }

    /**
     * needLoading only controls whether the dialog is shown. Cancelling the dialog and calling
     * onRefreshComplete happen unconditionally in onPostExecute, so a silent pull-to-refresh is
     * still closed.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<CarListBean>>() {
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
            public void onResponseSuccess(int code, List<CarListBean> items) {
                // The list is forwarded without checks, so null or empty results go straight to
                // the view.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

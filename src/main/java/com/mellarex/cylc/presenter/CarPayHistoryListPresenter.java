/*
 * Fetches a list of CarPayHistoryListBean entries from CarPayHistoryListModel and passes it to
 * ICarPayHistoryListView's setList in a single call. There is no page counter, so each request
 * replaces rather than extends what the view receives. Server errors become a toast, and token and
 * network failures go to their hooks. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CarPayHistoryListModel;
import com.mellarex.cylc.model.bean.CarPayHistoryListBean;
import com.mellarex.cylc.view.ICarPayHistoryListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 汽车支付记录列表界面的P层
 */

public class CarPayHistoryListPresenter implements IBasePresenter {

    private ICarPayHistoryListView mView;
    private CarPayHistoryListModel mModel;

    public CarPayHistoryListPresenter(ICarPayHistoryListView view) {
        mView = view;
        mModel = new CarPayHistoryListModel();
    }

    /**
     * needLoading only decides whether the dialog appears. onPostExecute always cancels it and
     * calls onRefreshComplete, so a request started without the dialog still signals completion.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(new HttpRequestListener<List<CarPayHistoryListBean>>() {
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
            public void onResponseSuccess(int code, List<CarPayHistoryListBean> items) {
                // items is not checked, so a null or empty history is handed to the view
                // unchanged.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

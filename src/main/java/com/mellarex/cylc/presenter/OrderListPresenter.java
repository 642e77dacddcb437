/*
 * Loads an order list for one type and passes each result to an IOrderListView. requestOrderList
 * gives an anonymous HttpRequestListener to the presenter's own OrderListModel, and each callback
 * becomes one or two view calls. Items go to setList, error text to a toast, and token failures to
 * tokenError. clear cancels through that same model instance, so only the presenter that started a
 * request can cancel it.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.OrderListModel;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.view.IOrderListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class OrderListPresenter implements IBasePresenter {

    private IOrderListView mView;
    private OrderListModel mModel;

    public OrderListPresenter(IOrderListView view) {
        mView = view;
        mModel = new OrderListModel();
    }

    public void requestOrderList(int type,final boolean needLoading){
        mModel.requestOrderList(type, new HttpRequestListener<List<OrderListBean>>() {
            @Override
            public void onPerExecute() {
                // needLoading gates only the refresh-start signal. onPostExecute below still
                // cancels the dialog and completes the refresh whatever this flag was, so the view
                // must accept those calls when nothing was started.
                if(needLoading){
                    mView.onRefreshStart();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<OrderListBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

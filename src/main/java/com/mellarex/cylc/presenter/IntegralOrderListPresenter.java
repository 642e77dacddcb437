/*
 * Loads a list through IntegralOrderListModel into an IIntegralOrderListView. onPerExecute is
 * empty, so this presenter never opens a loading dialog. onPostExecute still cancels a dialog and
 * ends the refresh, so a dialog opened by the view itself is closed here. Errors go to the view's
 * toast, token and network methods. clear() asks the model to cancel its request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.IntegralOrderListModel;
import com.mellarex.cylc.model.bean.IntegralOrderListBean;
import com.mellarex.cylc.view.IIntegralOrderListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class IntegralOrderListPresenter implements IBasePresenter {

    private IIntegralOrderListView mView;
    private IntegralOrderListModel mModel;

    public IntegralOrderListPresenter(IIntegralOrderListView mView) {
        this.mView = mView;
        mModel = new IntegralOrderListModel();
    }

    public void requestList(){
        mModel.requestList(new HttpRequestListener<List<IntegralOrderListBean>>() {
            @Override
            public void onPerExecute() {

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
            public void onResponseSuccess(int code, List<IntegralOrderListBean> items) {
                // Unlike the other list presenters, there is no null or empty check here. Whatever
                // list the model delivers, including null, reaches setList.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

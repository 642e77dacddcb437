/*
 * Fetches the store list through StoreListModel and hands the result to the view's setList.
 * needLoading controls only whether the loading dialog appears. On completion the dialog is
 * dismissed and the refresh indicator stopped. Errors go to the view's toast, token-error and
 * network-error hooks, and clear cancels the pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.StoreListModel;
import com.mellarex.cylc.model.bean.StoreListBean;
import com.mellarex.cylc.view.IStoreListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class StoreListPresenter implements IBasePresenter{

    private IStoreListView mView;
    private StoreListModel mModel;

    public StoreListPresenter(IStoreListView view){
        mView = view;
        mModel = new StoreListModel();
    }

    /**
     * 请求商店列表
     * @param needLoading 是否显示弹出框
     */
    public void requestStoreList(final boolean needLoading) {
        // needLoading is final so the listener created here can capture it. Passing false lets a
        // pull-to-refresh run without a dialog over its indicator.
        mModel.requestStoreList(new HttpRequestListener<List<StoreListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<StoreListBean> items) {
                // Passed without a null or empty check, so the view must handle both.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

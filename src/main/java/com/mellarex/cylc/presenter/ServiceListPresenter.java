/*
 * Loads service entries for a status value through ServiceListModel and hands them to
 * ServiceListView.requestsuccess. The view and model are final and are set once in the
 * constructor. Each request shows the loading dialog, and onPostExecute dismisses it and marks the
 * refresh complete. Errors become a toast with the server's description, the token handler or the
 * network message, and clear cancels the request in progress.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.ServiceListModel;
import com.mellarex.cylc.model.bean.ServiceListBean;
import com.mellarex.cylc.view.ServiceListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class ServiceListPresenter implements IBasePresenter {
    private final ServiceListView mView;
    private final ServiceListModel mModel;

    public ServiceListPresenter(ServiceListView serviceListView) {
        mView = serviceListView;
        mModel = new ServiceListModel();
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * There is no needLoading switch here, so every call, refreshes included, shows the loading
     * dialog.
     */
    public void requestList(int statue) {
        mModel.requestList(statue, new HttpRequestListener<List<ServiceListBean>>() {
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
            public void onResponseSuccess(int code, List<ServiceListBean> items) {
                mView.requestsuccess(items);
            }
        });
    }
}

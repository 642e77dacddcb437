/*
 * Fetches repair records for a status and an address through RepairListModel and routes each
 * listener callback to IRepairListView. Success hands the list to setList. A response error shows
 * the server's description as a toast, a token error goes to tokenError and a connection failure
 * to the network message. onPostExecute dismisses the dialog and marks the view's refresh
 * complete, and clear cancels the model's pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.RepairListModel;
import com.mellarex.cylc.model.bean.RepairListBean;
import com.mellarex.cylc.view.IRepairListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class RepairListPresenter implements IBasePresenter {
    private RepairListModel mModel;
    private IRepairListView mView;

    public RepairListPresenter(IRepairListView view) {
        mView=view;
        mModel=new RepairListModel();
    }

    /**
     * needLoading only decides whether a dialog appears at the start, so a quiet refresh can skip
     * it. onPostExecute still calls cancelLoadingDialog and onRefreshComplete whatever needLoading
     * was.
     */
    public void requestList(int status, String address, final boolean needLoading) {
        mModel.requestRepairList(status, address, new HttpRequestListener<List<RepairListBean>>() {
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
            public void onResponseSuccess(int code, List<RepairListBean> items) {
                mView.setList(items);

            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

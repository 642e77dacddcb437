/*
 * Loads the mount list for a region through MountListModel and shows it in an IMountListView.
 * requestList gives the model a listener that can skip the loading dialog and ends the view's
 * refresh state in onPostExecute. The listener maps token errors to tokenError and other failures
 * to toasts. clear cancels the request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.MountListModel;
import com.mellarex.cylc.model.bean.MountListBean;
import com.mellarex.cylc.view.IMountListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 挂件列表
 */

public class MountListPresenter implements IBasePresenter {

    private IMountListView mView;
    private MountListModel mModel;

    public MountListPresenter(IMountListView view) {
        this.mView = view;
        this.mModel = new MountListModel();
    }

    /**
     * region is passed to the model as given. needLoading only controls whether the dialog appears
     * in onPerExecute; onPostExecute hides the dialog and ends the refresh either way.
     */
    public void requestList(String region, final boolean needLoading) {
        mModel.requestMountList(region, new HttpRequestListener<List<MountListBean>>() {

            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int errorCode, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onTokenError(int errorCode, String msg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int successCode, List<MountListBean> items) {
                // The list goes to setList as received, with no null or empty check here.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

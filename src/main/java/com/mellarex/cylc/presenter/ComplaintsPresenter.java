/*
 * Loads a list of RepairListBean entries for a type id through ComplaintsModel.requestRepairList
 * and hands it to IComplaintsView.setList. The loading dialog is optional, set by needLoading.
 * onPostExecute cancels the dialog and calls onRefreshComplete. Errors toast the server message,
 * and token and network failures go to their own view methods. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.ComplaintsModel;
import com.mellarex.cylc.model.bean.RepairListBean;
import com.mellarex.cylc.view.IComplaintsView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class ComplaintsPresenter implements IBasePresenter {

    private IComplaintsView mView;
    private ComplaintsModel mModel;

    public ComplaintsPresenter(IComplaintsView view) {
        mView = view;
        mModel = new ComplaintsModel();
    }

    /**
     * needLoading is final so the anonymous listener can read it. Passing false skips only the
     * dialog; the cancel and the refresh-complete call still happen.
     */
    public void requestList(int typeid, final boolean needLoading) {
        mModel.requestRepairList(typeid, new HttpRequestListener<List<RepairListBean>>() {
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
            public void onResponseError(int errNo, String strMsg) {
                mView.showToast(strMsg);
            }

            @Override
            public void onTokenError(int errNo, String strMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int flag, List<RepairListBean> items) {
                // Each success replaces the whole list; nothing here pages or appends.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

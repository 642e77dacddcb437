/*
 * Fetches the list of votes through VoteListModel and passes it to the view's onSuccess. The
 * loading dialog appears only when needLoading is true. At completion the dialog is dismissed and
 * the refresh is completed. Errors go to the view's toast, token-error and network-error hooks.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.VoteListModel;
import com.mellarex.cylc.model.bean.VoteFormBean;
import com.mellarex.cylc.view.IVoteListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class VoteListPresenter implements IBasePresenter{

    private IVoteListView view;
    private final VoteListModel mModel;

    /**
     * Has an empty body, so a request started by requestList is not cancelled here and its
     * callbacks can still reach the view.
     */
    @Override
    public void clear() {
    }

    public VoteListPresenter(IVoteListView view) {
        this.view = view;
        mModel = new VoteListModel();
    }

    /**
     * 请求投票列表
     * @param needLoading 是否显示弹出框
     */
    public void requestList( final boolean needLoading){
        mModel.requestList(new HttpRequestListener<List<VoteFormBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading){
                    view.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                view.cancelLoadingDialog();
                view.completeRefresh();
            }

            @Override
            public void onResponseSuccess(int code, List<VoteFormBean> items) {
                // The list is forwarded without a null or empty check.
                view.onSuccess(items);
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                view.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                view.tokenError();
            }

            @Override
            public void onNetworkError() {
                view.showNetErrorToast();
            }
        });
    }

}

/*
 * Serves a single vote screen: requestList loads one VoteListBean for a vote id, and submit sends
 * the chosen option for that vote. requestList shows a loading dialog only when asked and, at
 * completion, also ends the view's refresh; submit always shows the dialog. Both route errors to
 * the view's toast, token-error and network-error hooks, and clear cancels the model's pending
 * request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.VoteModel;
import com.mellarex.cylc.model.bean.VoteListBean;
import com.mellarex.cylc.view.IVoteView;
import com.mellarex.cylc.web.HttpRequestListener;

public class VotePresenter implements IBasePresenter{

    private final IVoteView mView;
    private final VoteModel mModel;

    public VotePresenter(IVoteView view){
        mView = view;
        mModel = new VoteModel();
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * 请求投票列表
     * @param needLoading 是否显示弹出框
     * @param id          投票ID
     */
    public void requestList(final boolean needLoading, int id){
        // needLoading is final so the anonymous listener can read it; the id goes to the model as
        // an int.
        mModel.requestList(id, new HttpRequestListener<VoteListBean>() {
            @Override
            public void onPerExecute() {
                if (needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // Runs even when no dialog was shown, so a pull-to-refresh still stops its
                // indicator.
                mView.cancelRefresh();
            }

            @Override
            public void onResponseSuccess(int code, VoteListBean items) {
                mView.requestSuccess(items);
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
        });
    }

    /**
     * 提交投票
     * @param id 投票ID
     * @param mId 选项ID
     */
    public void submit(String id, int mId){
        // Here the vote id is a String, while requestList takes an int; the option id mId is
        // passed as given.
        mModel.submit(id, mId, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                // The response body is ignored; the view only hears that the vote was accepted.
                mView.submitSuccess();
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
        });
    }
}

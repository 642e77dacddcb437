/*
 * Drives the detail screen of a neighbor-circle post. requestList loads the post's comments, heart
 * sends a like and comment posts a reply, each through NeighborDetailModel and keyed by snsId.
 * Every call uses the same listener pattern: show the loading dialog, dismiss it, and report
 * errors, token failures and network failures to INeighborDetailView. Successful likes and
 * comments also set AppInfo.FLAG_FOURTH_TAB, static state visible outside this screen. All three
 * calls share one model, so clear cancels through a single object.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NeighborDetailModel;
import com.mellarex.cylc.model.bean.NeighborCommentBean;
import com.mellarex.cylc.view.INeighborDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class NeighborDetailPresenter implements IBasePresenter {

    private INeighborDetailView mView;
    private NeighborDetailModel mModel;

    public NeighborDetailPresenter(INeighborDetailView view) {
        mView = view;
        mModel = new NeighborDetailModel();
    }

    /**
     * There is no page number here, unlike the paged list presenters. The whole comment list for
     * snsId is fetched and replaces the view's list each time.
     */
    public void requestList(int snsId) {
        mModel.requestList(snsId, new HttpRequestListener<List<NeighborCommentBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, List<NeighborCommentBean> items) {
                // items goes to setList as received; no null or empty check is done here.
                mView.setList(items);
            }
        });
    }

    /**
     * 点赞
     */
    public void heart(int snsId) {
        // This shares the dialog and error handling of requestList, but on success it also changes
        // shared static state before notifying the view.
        mModel.heart(snsId, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, String items) {
                // Because the flag is set first, anything heartSuccess triggers already sees it as
                // true. Nothing in this file resets it.
                AppInfo.FLAG_FOURTH_TAB = true;
                mView.heartSuccess();
            }
        });
    }

    /**
     * 评论
     */
    public void comment(int snsId, String content) {
        // The text is passed on unchecked, so blank content reaches the model as it is.
        mModel.comment(snsId, content, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int code, String items) {
                // This is the same flag that heart sets, and it is raised only on success; error
                // paths leave it untouched.
                AppInfo.FLAG_FOURTH_TAB = true;
                mView.commentSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

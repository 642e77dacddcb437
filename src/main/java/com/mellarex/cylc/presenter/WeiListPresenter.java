/*
 * Loads the list for one type through WeiListModel and gives the result to the view. It handles
 * errors the same way as WeiDetailPresenter: a toast of the response text, tokenError, or the
 * network toast.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.WeiListModel;
import com.mellarex.cylc.model.bean.WeiListBean;
import com.mellarex.cylc.view.IWeiListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 物业缴费列表
 */

public class WeiListPresenter implements IBasePresenter {

    private IWeiListView mView;
    private WeiListModel mModel;

    public WeiListPresenter(IWeiListView view) {
        mView = view;
        mModel = new WeiListModel();
    }

    /**
     * needLoading decides only whether onRefreshStart runs at the start. When the request ends,
     * cancelLoadingDialog and onRefreshComplete both run either way, so the view must accept them
     * even when no refresh was started.
     */
    public void requestList(int type, final boolean needLoading) {
        mModel.requestList(type, new HttpRequestListener<List<WeiListBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.onRefreshStart();
                }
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
            public void onResponseSuccess(int code, List<WeiListBean> items) {
                // The list is passed to setList unchanged.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

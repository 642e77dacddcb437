/*
 * Pages through notices filtered by a search string and marks a single notice as read.
 * requestNoticeList fetches page pageNo of pageSize items from NoticeListModel. It replaces the
 * view's list on page 1, appends on later pages, and then advances pageNo, so resetPageNo must
 * come before a fresh search or refresh. readDetail sends its request without telling the view
 * anything.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NoticeListModel;
import com.mellarex.cylc.model.bean.NoticeListBean;
import com.mellarex.cylc.view.INoticeListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class NoticeListPresenter implements IBasePresenter {

    private INoticeListView mView;
    private NoticeListModel mModel;
    private int pageNo = 1;
    public int pageSize = 5;

    public NoticeListPresenter(INoticeListView view) {
        mView = view;
        mModel = new NoticeListModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    /**
     * needLoading only decides whether the dialog is shown. onPostExecute calls
     * cancelLoadingDialog either way, so a call without the dialog still dismisses one.
     */
    public void requestNoticeList(String trim, boolean needLoading) {
       mModel.noticeList(trim, pageSize, pageNo, new HttpRequestListener<List<NoticeListBean>>() {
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
            public void onResponseSuccess(int code, List<NoticeListBean> items) {
                // Only null skips the update. An empty page 1 clears the view and still moves
                // pageNo to 2. For example, with pageNo 3 and zero items, appendList receives an
                // empty list and pageNo becomes 4.
                if (items != null) {
                    if (pageNo == 1) {
                        mView.setList(items);
                    } else {
                        mView.appendList(items);
                    }
                    pageNo++;
                }
            }
        });
    }

    /**
     * 查看通知
     */
    public void readDetail(int noticeId) {
        // Every callback below is empty, so no dialog, error message or success notice reaches the
        // view for this request.
        mModel.readNotice(noticeId, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int code, String desc) {

            }

            @Override
            public void onTokenError(int code, String desc) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onResponseSuccess(int code, String items) {

            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

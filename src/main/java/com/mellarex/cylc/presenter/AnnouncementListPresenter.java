/*
 * Pages through notices with AnnouncementListModel and marks a single notice as read.
 * requestNoticeList sends the current pageNo and pageSize. On a non-null result it replaces the
 * view's list for page 1 or appends for later pages, then advances pageNo, so repeated calls move
 * forward one page at a time. Call resetPageNo before a fresh load or a new search; otherwise the
 * next response would be appended to the old results. readDetail sends a read request whose
 * callbacks all do nothing.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.AnnouncementListModel;
import com.mellarex.cylc.model.bean.NoticeBulletin;
import com.mellarex.cylc.view.IAnnouncementListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 通知列表界面的P层
 */

public class AnnouncementListPresenter implements IBasePresenter {

    /**
     * pageSize is public and is read on every request, so a change takes effect from the next page
     * requested.
     */
    public int pageSize = 5;
    private IAnnouncementListView mView;
    private AnnouncementListModel mModel;
    //页码
    private int pageNo = 1;

    public AnnouncementListPresenter(IAnnouncementListView view) {
        mView = view;
        mModel = new AnnouncementListModel();
    }

    /**
     * Only the counter is reset. The view keeps its current list until the next page-1 response
     * calls setList.
     */
    public void resetPageNo() {
        pageNo = 1;
    }

    /**
     * 请求列表数据
     *
     * @param title    搜索内容
     * @param needLoading 是否显示加载动画
     */
    public void requestNoticeList(String title, int type_from, final boolean needLoading) {
        // title and type_from are passed to the model unchanged, together with the current page
        // settings.
        mModel.noticeList(title, type_from, pageSize, pageNo, new HttpRequestListener<List<NoticeBulletin>>() {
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
            public void onResponseSuccess(int code, List<NoticeBulletin> items) {
                // Worked example: with pageNo at 1, the first success calls setList and moves
                // pageNo to 2. The next call requests page 2, appends its items and moves pageNo
                // to 3. A null result leaves pageNo where it is, so the same page is requested
                // again. An empty list still advances pageNo.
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
     * 读公告
     *
     * @param notice_id id
     */
    public void readDetail(final int notice_id) {
        // Every callback is empty, so no dialog or message is shown whatever happens, and the
        // view's list is not updated to reflect the read.
        mModel.readNotice(notice_id, new HttpRequestListener<String>() {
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

/*
 * Loads nanny orders page by page. requestList asks NannyOrderListModel for pageSize items of page
 * pageNo, filtered by type. The success callback either replaces or appends to the view's list and
 * then advances pageNo, so pageNo is state shared across calls. A refresh needs resetPageNo before
 * requestList, while loading more calls requestList alone.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NannyOrderListModel;
import com.mellarex.cylc.model.bean.NannyOrderListBean;
import com.mellarex.cylc.view.INannyOrderListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.ArrayList;
import java.util.List;

public class NannyOrderListPresenter implements IBasePresenter {

    private INannyOrderListView mView;
    private NannyOrderListModel mModel;
    /**
     * This is the next page to fetch, counted from 1. Only a non-empty successful response
     * advances it, so a failed request fetches the same page again.
     */
    private int pageNo = 1;
    /**
     * The field is public, so the caller can change it, and each requestList call reads the
     * current value.
     */
    public int pageSize = 5;

    public NannyOrderListPresenter(INannyOrderListView view) {
        mView = view;
        mModel = new NannyOrderListModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    public void requestList(int type) {
        mModel.requestList(pageSize, pageNo, type, new HttpRequestListener<List<NannyOrderListBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // The view's refresh indicator is stopped together with the dialog, whatever the
                // outcome was.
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
            public void onResponseSuccess(int code, List<NannyOrderListBean> items) {
                // For example, with pageSize 5, the first call on page 1 gets 5 items, so setList
                // replaces the list and pageNo becomes 2. The next call gets 3 items, so
                // appendList adds them and pageNo becomes 3.
                if (items != null && items.size() > 0) {
                    if (pageNo == 1) {
                        mView.setList(items);
                    } else {
                        mView.appendList(items);
                    }
                    pageNo++;
                } else {
                    // A null or empty reply on page 1 still clears the view with an empty list. On
                    // later pages nothing changes and pageNo stays where it is.
                    if (pageNo == 1) {
                        mView.setList(new ArrayList<>());
                    }
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

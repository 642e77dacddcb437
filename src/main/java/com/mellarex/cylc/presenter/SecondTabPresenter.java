/*
 * Pages through a community feed with CommunityModel. Each successful reply carries pictures for
 * initAutoPic and one page of entries: the first page replaces the view's list and later pages are
 * appended. pageNo is the only state kept between calls. It advances after each non-empty page and
 * returns to 1 only through resetPageNo, so a refresh from the top must call resetPageNo before
 * requestList.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CommunityModel;
import com.mellarex.cylc.model.bean.CommunityFragmentBean;
import com.mellarex.cylc.view.ISecondTabView;
import com.mellarex.cylc.web.HttpRequestListener;

public class SecondTabPresenter implements IBasePresenter {
    public int pageSize = 5;
    private int pageNo = 1;
    private ISecondTabView mView;
    private CommunityModel mModel;

    public SecondTabPresenter(ISecondTabView view) {
        this.mView = view;
        mModel = new CommunityModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    /**
     * For example, with pageSize 5: after resetPageNo the call sends page 1, setList shows up to
     * five entries and pageNo becomes 2. The next call sends page 2 and appendList adds its
     * entries. An empty page calls NoInfromation and leaves pageNo unchanged, so the next call
     * asks for that same page again.
     */
    public void requestList(final boolean needLoading) {
        mModel.requestList(pageSize, pageNo, new HttpRequestListener<CommunityFragmentBean>() {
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
            public void onResponseSuccess(int code, CommunityFragmentBean items) {
                // This global flag is cleared on every successful reply, even one that has no
                // entries.
                AppInfo.FLAG_SECOND_TAB = false;
                if (items.getPicList() != null && items.getPicList().size() != 0) {
                    mView.initAutoPic(items.getPicList());
                } else {
                    mView.initAutoPic(null);
                }

                if (items.getListBean() != null && items.getListBean().size() != 0) {
                    if (pageNo == 1) {
                        mView.setList(items.getListBean());
                    } else {
                        mView.appendList(items.getListBean());
                    }
                    pageNo++;

                } else {
                    //无更多信息
                    mView.NoInfromation();
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

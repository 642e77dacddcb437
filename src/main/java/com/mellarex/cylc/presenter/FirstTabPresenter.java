/*
 * Fetches the home screen's MainBean from HomeModel and spreads its parts across the view:
 * pictures, notices, stores and the shown-notice list. The error, token and network callbacks each
 * route to a matching view message. The post-request callback hides the dialog and ends the
 * refresh. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.HomeModel;
import com.mellarex.cylc.model.bean.MainBean;
import com.mellarex.cylc.view.IFirstTabView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 首页Fragment的Presenter
 *
 */
public class FirstTabPresenter implements IBasePresenter {
    private IFirstTabView mView;
    private HomeModel mModel;

    public FirstTabPresenter(IFirstTabView view) {
        this.mView = view;
        mModel = new HomeModel();
    }


    /**
     * needLoading only controls whether a loading dialog appears.
     */
    public void requestInfo(boolean needLoading) {
        mModel.requestInfo(new HttpRequestListener<MainBean>() {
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
            public void onResponseSuccess(int code, MainBean items) {
                // Set false on any successful response, even one where every list is empty.
                AppInfo.FLAG_FIRST_TAB = false;
                // Each of the three lists is set only when it is non-null and non-empty, so an
                // empty list keeps whatever the view showed before rather than clearing it.
                if (items.getPicList() != null && items.getPicList().size() > 0) {
                    mView.setAutoPicList(items.getPicList());
                }
                if (items.getNoticeList() != null && items.getNoticeList().size() > 0) {
                    mView.setNoticeList(items.getNoticeList());
                }
                if (items.getStoreList() != null && items.getStoreList().size() > 0) {
                    mView.setStoreList(items.getStoreList());
                }
                // Unlike the lists above, this value is passed on without a null or empty check.
                mView.setShownoticeList(items.getShownoticeList());
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

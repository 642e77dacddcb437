/*
 * Loads a paged screen from NeighborModel, where each response carries a picture list and a page
 * of entries. pageNo is shared between requestList and the success callback and advances only
 * after a non-empty page. resetPageNo restarts paging at 1. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.AppInfo;
import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NeighborModel;
import com.mellarex.cylc.model.bean.NeighborFragmentBean;
import com.mellarex.cylc.view.IFourthTabView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 邻居Fragment的Presenter
 *
 */
public class FourthTabPresenter implements IBasePresenter {

    public int pageSize = 5;
    private int pageNo = 1;

    private IFourthTabView mView;
    private NeighborModel mModel;

    public FourthTabPresenter(IFourthTabView view) {
        this.mView = view;
        mModel = new NeighborModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    public void requestList(int type, boolean needLoading) {
        mModel.requestList(type, pageSize, pageNo, new HttpRequestListener<NeighborFragmentBean>() {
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
            public void onResponseSuccess(int code, NeighborFragmentBean items) {
                // Set false on every successful response, whatever the lists contain.
                AppInfo.FLAG_FOURTH_TAB = false;
                // Unlike the entry list, the pictures are re-initialised on every success. null
                // stands for none, so the view is told explicitly when there are no pictures.
                if (items.getPicList() != null && items.getPicList().size() != 0) {
                    mView.initAutoPic(items.getPicList());
                } else {
                    mView.initAutoPic(null);
                }

                // On pageNo 1 the list is replaced, and on later pages it is appended. Example:
                // after pages 1 and 2, pageNo is 3 and the next call appends page 3. An empty page
                // changes neither the list nor pageNo.
                if (items.getListBeen() != null && items.getListBeen().size() !=0){
                    if (pageNo == 1) {
                        mView.setList(items.getListBeen());
                    } else {
                        mView.appendList(items.getListBeen());
                    }
                    pageNo++;
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();;
    }
}

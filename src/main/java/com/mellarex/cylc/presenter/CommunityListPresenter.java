/*
 * Pages through a list from CommunityListModel. Each successful response feeds two parts of the
 * view: the picture list goes to initAutoPic, and the detail list either replaces the shown list
 * on page 1 or is appended on later pages. pageNo is state shared across calls. It starts at 1 and
 * advances only after a page that has items. resetPageNo puts it back to 1 before reloading from
 * the start.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CommunityListModel;
import com.mellarex.cylc.model.bean.CommunityActivitiesListBean;
import com.mellarex.cylc.view.ICommunityListView;
import com.mellarex.cylc.web.HttpRequestListener;

public class CommunityListPresenter implements IBasePresenter {

    private ICommunityListView mView;
	private CommunityListModel mModel;
    /**
     * The number of items asked for per page. It is public, so callers can change it between
     * requests, and the next call uses the new value.
     */
    public int pageSize = 5;
    /**
     * The next page to request, counting from 1. It is read when requestList is called and bumped
     * in the success callback.
     */
    private int pageNo = 1;
	
	public CommunityListPresenter(ICommunityListView view) {
        mView = view;
        mModel = new CommunityListModel();
	}

	/**
	 * Call this before requestList to reload, so the next successful page replaces the list
	 * instead of being appended.
	 */
	public void resetPageNo() {
		pageNo = 1;
	}

	public void requestList(final boolean needLoading) {
        mModel.requestList(pageSize, pageNo, new HttpRequestListener<CommunityActivitiesListBean>() {

            @Override
            public void onPerExecute() {
                if (needLoading)
                    mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // onRefreshComplete runs in onPostExecute whatever needLoading was.
                mView.onRefreshComplete();
            }

            @Override
            public void onResponseError(int errNo, String strMsg) {
                mView.showToast(strMsg);
            }

            @Override
            public void onTokenError(int errNo, String strMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int flag, CommunityActivitiesListBean items) {
                // A missing or empty picture list is passed to the view as null, so initAutoPic
                // only has to check for null.
                if (items.getPicList()!=null &&items.getPicList().size()!=0){
                    mView.initAutoPic(items.getPicList());
                }else {
                    mView.initAutoPic(null);
                }
                // An empty or missing page leaves pageNo unchanged, so the next requestList asks
                // for the same page again. NoInfromation is called whether page 1 or a later page
                // comes back empty.
                if (items.getCommunityDetailList()==null||items.getCommunityDetailList().size()==0){
                    mView.NoInfromation();
                }else {
                    if (pageNo == 1) {
                        mView.setList(items.getCommunityDetailList());
                    } else {
                        mView.appendList(items.getCommunityDetailList());
                    }
                    // For example, after pages 1 and 2 load, pageNo is 3. Calling resetPageNo sets
                    // it to 1, and the next success calls setList instead of appendList.
                    pageNo++;
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

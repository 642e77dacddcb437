/*
 * Loads a paged filming list from FilmingModel and feeds it to the view, replacing the list on the
 * first page and appending on later ones. pageNo is state shared between requestList and its
 * success callback, and each non-empty page advances it. resetPageNo must be called before
 * requestList to reload from the top. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.FilmingModel;
import com.mellarex.cylc.model.bean.FilmingBean;
import com.mellarex.cylc.view.IFilmingView;
import com.mellarex.cylc.web.HttpRequestListener;

public class FilmingPresenter implements IBasePresenter {
    /**
     * Public, so a caller can change the page size; the next requestList uses the new value.
     */
    public int pageSize = 5;
    private int pageNo = 1;

    private IFilmingView mView;
    private FilmingModel mModel;

    public FilmingPresenter(IFilmingView view) {
        this.mView = view;
        mModel = new FilmingModel();
    }

    public void resetPageNo() {
        pageNo = 1;
    }

    public void requestList(int type, boolean needLoading) {
        mModel.requestList(type, pageSize, pageNo, new HttpRequestListener<FilmingBean>() {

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
            public void onResponseSuccess(int code, FilmingBean items) {
                // A null or empty page leaves both the list and pageNo untouched. Example: pages 1
                // and 2 load and pageNo becomes 3; if page 3 is empty, later calls keep asking for
                // page 3.
                if (items.getListBeen() == null || items.getListBeen().size() == 0) {
                    return;
                }
                if (pageNo == 1) {
                    mView.setList(items.getListBeen());
                } else {
                    mView.appendList(items.getListBeen());
                }
                pageNo++;
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

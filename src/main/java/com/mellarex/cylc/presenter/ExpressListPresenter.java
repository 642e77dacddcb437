/*
 * Bridges an express-detail list screen to ExpressListModel. requestList gives the model a
 * listener whose callbacks drive the view, and clear asks the model to cancel its request. The
 * presenter keeps the view passed to its constructor and creates its own model.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.ExpressListModel;
import com.mellarex.cylc.model.bean.ExpressDetailBean;
import com.mellarex.cylc.view.IExpressListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class ExpressListPresenter implements IBasePresenter {
    private IExpressListView mView;
    private ExpressListModel mModel;

    public ExpressListPresenter(IExpressListView view) {
        this.mView = view;
        mModel = new ExpressListModel();
    }

    /**
     * needLoading is captured by the listener and only decides whether onPerExecute starts the
     * view's refresh indicator. Every other callback runs the same either way.
     */
    public void requestList(int type, boolean needLoading) {
        mModel.requestList(type, new HttpRequestListener<List<ExpressDetailBean>>() {

            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.onRefreshStart();
                }
            }

            @Override
            public void onPostExecute() {
                // The dialog is cancelled even though onPerExecute here starts a refresh indicator
                // rather than showing a loading dialog.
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
            public void onResponseSuccess(int code, List<ExpressDetailBean> items) {
                // The list goes to the view unchanged, null or empty included, with no paging.
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();;
    }
}

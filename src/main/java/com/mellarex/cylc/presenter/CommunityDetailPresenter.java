/*
 * Sends a join request for an integer id through CommunityDetailModel and reports the outcome to
 * ICommunityDetailView. Success calls joinSuccess, response errors toast the server message, and
 * token and network failures go to tokenError and the network-error toast. clear cancels the
 * model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CommunityDetailModel;
import com.mellarex.cylc.view.ICommunityDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

public class CommunityDetailPresenter implements IBasePresenter {

    private ICommunityDetailView mView;
    private CommunityDetailModel mModel;

    public CommunityDetailPresenter(ICommunityDetailView view) {
        mView = view;
        mModel = new CommunityDetailModel();
    }

    /**
     * needLoading only controls whether the dialog appears. cancelLoadingDialog still runs in
     * onPostExecute either way, so the view must accept a cancel with no dialog showing.
     */
    public void join(int id,final boolean needLoading){


        mModel.join(id, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                if (needLoading)
                    mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
            public void onResponseSuccess(int flag, String items) {
                // The reply string is ignored; the view gets only the joinSuccess signal.
                mView.joinSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

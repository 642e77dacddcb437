/*
 * Sends a new entry with a title, address, three long time values, a limit, a mode and an
 * introduction through CommunityPublishModel. The loading dialog is shown in onPerExecute and
 * cancelled in onPostExecute. Response errors toast the server message, token and network failures
 * go to their own view methods, and success calls submitSuccess. clear cancels the model's
 * request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CommunityPublishModel;
import com.mellarex.cylc.view.ICommunityPublishView;
import com.mellarex.cylc.web.HttpRequestListener;

public class CommunityPublishPresenter implements IBasePresenter {

    private ICommunityPublishView mView;
    private CommunityPublishModel mModel;

    public CommunityPublishPresenter(ICommunityPublishView view) {
        mView = view;
        mModel = new CommunityPublishModel();
    }

    /**
     * No argument is checked here. All eight values, including limitNum as a String, go to the
     * model unchanged and in the same order.
     */
    public void submit(String title, String address, long startActTime,
                       long endActTime, long endTime, String limitNum, String mode, String introduce) {
        mModel.submit(title, address, startActTime, endActTime, endTime, limitNum, mode, introduce, new HttpRequestListener<String>() {

            @Override
            public void onPerExecute() {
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
                // The server's string reply is ignored.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Sends a rating for an order through CommentModel.publish. The inputs are the OrderListBean plus
 * two integer scores, and a loading dialog is shown in onPerExecute and cancelled in
 * onPostExecute. Failures toast the server message or go to tokenError and the network-error
 * toast. Success shows a fixed toast and then calls submitSuccess. clear cancels the model's
 * request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.CommentModel;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.view.ICommentView;
import com.mellarex.cylc.web.HttpRequestListener;

public class CommentPresenter implements IBasePresenter {

    private ICommentView mView;
    private CommentModel mModel;

    public CommentPresenter(ICommentView view) {
        mView = view;
        mModel = new CommentModel();
    }

    /**
     * The arguments are reordered for the model: commit takes the two scores first, while publish
     * takes the bean first and then safeHound and serviceQuality.
     */
    public void commit(int safeHound, int serviceQuality,OrderListBean orderListBean) {
        mModel.publish(orderListBean, safeHound, serviceQuality, new HttpRequestListener<String>() {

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
                // The toast is issued before submitSuccess. The response string is not used.
                mView.showToast("发表成功");
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

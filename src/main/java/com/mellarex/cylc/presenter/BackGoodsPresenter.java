/*
 * Sends an OrderListBean with an order string and free text through BackGoodsModel, then tells
 * IBackGoodsView when to finish. A normal success and one particular server error both lead to a
 * finishing callback. Other errors and failures only show a message or call the token and network
 * hooks. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.BackGoodsModel;
import com.mellarex.cylc.model.bean.OrderListBean;
import com.mellarex.cylc.view.IBackGoodsView;
import com.mellarex.cylc.web.HttpRequestListener;

public class BackGoodsPresenter implements IBasePresenter {
    private IBackGoodsView mView;
    private BackGoodsModel mModel;

    public BackGoodsPresenter(IBackGoodsView view) {
        mView = view;
        mModel = new BackGoodsModel();
    }

    public void submit(OrderListBean bean, String order, String content) {
        mModel.submit(bean, order, content, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
                // The error description is matched by exact text. When it says the request was
                // already submitted for backend review, the toast is followed by
                // submitErrorSuccessAndFinish; any other description shows only the toast. desc is
                // dereferenced here, so a null description would throw a NullPointerException.
                if(desc.equals("已提交后台审核")){
                    mView.submitErrorSuccessAndFinish();
                }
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
            public void onResponseSuccess(int code, String items) {
                // The returned string is ignored; success simply closes the view through
                // submitSuccessAndFinish.
                mView.submitSuccessAndFinish();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Publishes a second-hand item through SecondGoodsPublishModel and calls
 * ISecondGoodsPublishView.submitSuccess when the server accepts it. A loading dialog covers the
 * request. Errors become a toast with the server's description, the token handler or the network
 * message, and clear cancels the pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.SecondGoodsPublishModel;
import com.mellarex.cylc.view.ISecondGoodsPublishView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 描述：发布二手物品
 */
public class SecondGoodsPublishPresenter implements IBasePresenter {
    private SecondGoodsPublishModel mModel;
    private ISecondGoodsPublishView mView;

    public SecondGoodsPublishPresenter(ISecondGoodsPublishView view){
        mView=view;
        mModel=new SecondGoodsPublishModel();
    }

    /**
     * All seven values, type included, are Strings passed in the model's order without checks.
     * Because they share one type, the compiler cannot catch two swapped arguments.
     */
    public void publish(String photo,String content,String first,String last,String type,String contact,String account){
        mModel.publish(photo, content, first, last, type, contact, account, new HttpRequestListener<String>() {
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
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

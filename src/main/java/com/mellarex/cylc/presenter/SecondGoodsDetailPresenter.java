/*
 * Backs a second-hand item detail screen with three independent requests through one
 * SecondGoodsDetailModel: delete, post a comment and load the comment list. Each request shows the
 * loading dialog while it runs and maps errors the same way. Each success goes to its own view
 * method: deleteSuccess, commentSuccess or setList. Nothing here re-fetches the comment list after
 * a comment is posted, and clear cancels the model's pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.SecondGoodsDetailModel;
import com.mellarex.cylc.model.bean.SecondGoodsCommentBean;
import com.mellarex.cylc.view.ISecondGoodsDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 描述：二手物品详情
 */
public class SecondGoodsDetailPresenter implements IBasePresenter {
    private SecondGoodsDetailModel mModel;
    private ISecondGoodsDetailView mView;

    public SecondGoodsDetailPresenter(ISecondGoodsDetailView view){
        mView=view;
        mModel=new SecondGoodsDetailModel();
    }

    /**
     * Only the given int is sent with the delete call. The body of the success reply is ignored,
     * and the view learns only that deleteSuccess happened.
     */
    public void delete(int status){
        mModel.delete(status, new HttpRequestListener<String>() {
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
                mView.deleteSuccess();
            }
        });
    }

    /**
     * The content is sent as given, with no empty check here. The same snsId passed to requestList
     * fetches the comments, so a new comment shows up only after requestList is called again with
     * that id.
     */
    public void comment(int snsId,String content){
        mModel.comment(snsId, content, new HttpRequestListener<String>() {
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
                mView.commentSuccess();
            }
        });
    }

    /**
     * Unlike the list presenters, finishing here only dismisses the dialog; no refresh completion
     * is signalled to the view.
     */
    public void requestList(int snsId){
        mModel.requestList(snsId, new HttpRequestListener<List<SecondGoodsCommentBean>>() {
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
            public void onResponseSuccess(int code, List<SecondGoodsCommentBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

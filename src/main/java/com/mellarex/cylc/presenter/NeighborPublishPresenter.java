/*
 * Publishes a neighbor-circle post. submit sends the text and an image path string to
 * NeighborPublishModel. An anonymous HttpRequestListener shows and dismisses the loading dialog,
 * reports errors to INeighborPublishView, and calls submitSuccess when the request succeeds. clear
 * cancels the pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.NeighborPublishModel;
import com.mellarex.cylc.view.INeighborPublishView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * Description:邻居圈发布
 */

public class NeighborPublishPresenter implements IBasePresenter {

    private INeighborPublishView mView;
    private NeighborPublishModel mModel;

    public NeighborPublishPresenter(INeighborPublishView view) {
        mView = view;
        mModel = new NeighborPublishModel();
    }

    /**
     * imgPaths is a single String passed through as it is; this presenter does no splitting or
     * joining of paths.
     */
    public void submit(String content, String imgPaths) {
        mModel.submit(content, imgPaths, new HttpRequestListener<String>() {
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

            // The returned string is ignored, and submitSuccess takes no arguments.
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

/*
 * Loads second-hand item listings for a type code through SecondGoodsListModel and passes them to
 * ISecondGoodsListView.setList. Errors are mapped to a toast with the server's description, the
 * token handler or the network message, and clear cancels the outstanding request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.SecondGoodsListModel;
import com.mellarex.cylc.model.bean.SecondGoodsListBean;
import com.mellarex.cylc.view.ISecondGoodsListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class SecondGoodsListPresenter implements IBasePresenter {
    private SecondGoodsListModel mModel;
    private ISecondGoodsListView mView;

    public SecondGoodsListPresenter(ISecondGoodsListView view){
        mView=view;
        mModel=new SecondGoodsListModel();
    }

    public void requestList(int type){
        mModel.requestList(type, new HttpRequestListener<List<SecondGoodsListBean>>() {
            // The start callback is empty, so no loading dialog appears. onPostExecute still calls
            // cancelLoadingDialog, so the view's dismissal must cope with no dialog being open.
            @Override
            public void onPerExecute() {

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
            public void onResponseSuccess(int code, List<SecondGoodsListBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Loads the store list through RequestStoreListModel, with no parameters, and passes the result to
 * IRequestStoreListView.setList. Each call shows the loading dialog at start, and onPostExecute
 * dismisses it and marks the view's refresh complete. Errors become a toast with the server's
 * description, the token handler or the network message.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.RequestStoreListModel;
import com.mellarex.cylc.model.bean.MyStoreBean;
import com.mellarex.cylc.view.IRequestStoreListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

/**
 * 描述：我的门店列表
 */
public class RequestStoreListPresenter implements IBasePresenter {
    private RequestStoreListModel mModel;
    private IRequestStoreListView mView;

    public RequestStoreListPresenter(IRequestStoreListView view){
        mView=view;
        mModel=new RequestStoreListModel();
    }

    public void requestList(){
        mModel.requestList(new HttpRequestListener<List<MyStoreBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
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

            // Every success passes the whole result to setList, and with no page parameter there
            // is no appending path here.
            @Override
            public void onResponseSuccess(int code, List<MyStoreBean> items) {
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

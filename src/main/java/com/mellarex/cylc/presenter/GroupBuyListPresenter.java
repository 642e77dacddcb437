/*
 * Fetches a list through GroupBuyListModel into an IGroupBuyListView, and deletes an order by
 * orderSn through the same model. After a successful delete, the presenter shows a toast and calls
 * requestList again. The list shown is therefore refetched from the server rather than edited
 * locally. Only the list request ends pull-to-refresh, through onRefreshComplete. clear() asks the
 * shared model to cancel its request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.GroupBuyListModel;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.view.IGroupBuyListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class GroupBuyListPresenter implements IBasePresenter {

    private IGroupBuyListView mView;
    private GroupBuyListModel mModel;

    public GroupBuyListPresenter(IGroupBuyListView mView) {
        this.mView = mView;
        mModel = new GroupBuyListModel();
    }

    public void requestList(){
        mModel.requestList(new HttpRequestListener<List<GroupBuyListBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // Unlike the delete request, the list request's closing step also ends the refresh
                // indicator. The reload that follows a delete therefore closes any refresh still
                // showing in the view.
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
            public void onResponseSuccess(int code, List<GroupBuyListBean> items) {
                // Only null is filtered out. An empty list is still passed to setList, unlike the
                // detail presenter, which drops empty results.
                if(items!=null){
                    mView.setList(items);
                }
            }
        });
    }

    public void deleteOrder(String orderSn){
        // deleteOreder is the model's method as named. The String delivered on success is never
        // read.
        mModel.deleteOreder(orderSn, new HttpRequestListener<String>() {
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
                // The toast text means "deleted successfully". The chained requestList then opens
                // its own loading dialog and replaces the list on success.
                mView.showToast("删除成功");
                requestList();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Requests a list with no parameters through GroupBuyModel and passes a non-null result to
 * IGroupBuyView.setListView. A loading dialog is shown before the request and cancelled
 * afterwards. Response, network and token errors go to the matching view methods. clear() asks the
 * model to cancel its request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.GroupBuyModel;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.view.IGroupBuyView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class GroupBuyPresenter implements IBasePresenter {

    private IGroupBuyView mView;
    private GroupBuyModel mModel;

    public GroupBuyPresenter(IGroupBuyView mView) {
        this.mView = mView;
        mModel = new GroupBuyModel();
    }

    public void requestGroupBuyList(){
        mModel.requestGroupBuy(new HttpRequestListener<List<GroupBuyListBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int code, List<GroupBuyListBean> items) {
                // Only a null list is skipped. An empty list is still handed to setListView.
                if(items!=null){
                    mView.setListView(items);
                }
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

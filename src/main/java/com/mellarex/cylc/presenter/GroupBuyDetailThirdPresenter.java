/*
 * Loads the detail list for one tuanSn through GroupBuyDetailModel and hands the outcome to an
 * IGroupBuyDetailThirdView. The loading dialog opens in onPerExecute and closes in onPostExecute.
 * Response errors, token errors and network errors each go to their own view method, and a
 * non-empty result goes to initFirth. clear() asks the model to cancel its request, and it is the
 * only cleanup this presenter does.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.GroupBuyDetailModel;
import com.mellarex.cylc.model.bean.GroupBuyDetailBean;
import com.mellarex.cylc.view.IGroupBuyDetailThirdView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class GroupBuyDetailThirdPresenter implements IBasePresenter {

    private IGroupBuyDetailThirdView mView;
    private GroupBuyDetailModel mModel;

    public GroupBuyDetailThirdPresenter(IGroupBuyDetailThirdView mView) {
        this.mView = mView;
        mModel = new GroupBuyDetailModel();
    }

    /**
     * Each call starts a new request through the one model built in the constructor. Results
     * always go to the view passed to the constructor.
     */
    public void requestDetail(String tuanSn){
        mModel.requestDetail(tuanSn, new HttpRequestListener<List<GroupBuyDetailBean>>() {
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
            public void onResponseSuccess(int code, List<GroupBuyDetailBean> items) {
                // A null or empty list produces no initFirth call, so the view never receives zero
                // items from this path.
                if(items!=null&&items.size()>0){
                    mView.initFirth(items);
                }
            }
        });
    }
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

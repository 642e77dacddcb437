/*
 * Requests a merchant's goods grouped by type through StoreDetailModel and passes a non-empty
 * result to the view. needLoading decides whether a loading dialog appears when the request
 * starts. Errors go to the view's toast, token-error and network-error hooks. clear cancels the
 * pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.StoreDetailModel;
import com.mellarex.cylc.model.bean.GoodsTypeBean;
import com.mellarex.cylc.view.IStoreDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class StoreDetailPresenter implements IBasePresenter{

    private IStoreDetailView mView;
    private StoreDetailModel mModel;

    public StoreDetailPresenter(IStoreDetailView view){
        mView = view;
        mModel = new StoreDetailModel();
    }

    /**
     * 请求商户商品列表
     * @param needLoading 是否显示弹出框
     */
    public void requestGoodsList(int sellerId,final boolean needLoading){
        // needLoading is declared final so this anonymous listener can read it when its callbacks
        // run.
        mModel.requestDetail(sellerId, new HttpRequestListener<List<GoodsTypeBean>>(){

            @Override
            public void onPerExecute() {
                if (needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Dismissed even when needLoading was false and no dialog was shown.
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(int errorCode, String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void onTokenError(int errorCode, String errorMsg) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<GoodsTypeBean> items) {
                // A null or empty list is dropped, so the view keeps whatever it showed before.
                if (items != null && items.size() > 0){
                    mView.requestInfoSuccess(items);
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Loads banner pictures and a goods list through IntegralModel.requestDetail into an
 * IIntegralView. It also offers refreshIntegral, which reports to the view only on success, via
 * refreshSuccess. requestInfo opens no loading dialog, but its closing step still cancels one and
 * ends the refresh. clear() asks the model to cancel its request.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.IntegralModel;
import com.mellarex.cylc.model.bean.IntegralBean;
import com.mellarex.cylc.view.IIntegralView;
import com.mellarex.cylc.web.HttpRequestListener;

public class IntegralPresenter implements IBasePresenter {

    private IIntegralView mView;
    private IntegralModel mModel;

    public IntegralPresenter(IIntegralView mView) {
        this.mView = mView;
        mModel = new IntegralModel();
    }

    public void requestInfo(){
        mModel.requestDetail(new HttpRequestListener<IntegralBean>() {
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
            public void onResponseSuccess(int code, IntegralBean items) {
                // A null or empty picture list becomes setBanner(null), giving the view a single
                // "no banner" value.
                if(items.getPicList()!=null&&items.getPicList().size()>0){
                    mView.setBanner(items.getPicList());
                }else{
                    mView.setBanner(null);
                }
                // A null goods list skips setList and leaves the view's list untouched, while an
                // empty list is passed on.
                if(items.getGoodsList()!=null){
                    mView.setList(items.getGoodsList());
                }
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * Only success reaches the view. Response, token and network errors are silently dropped, and
     * no dialog is shown, so refreshSuccess is the caller's only signal.
     */
    public void refreshIntegral(Context context){
        mModel.refreshIntegral(context, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {

            }

            @Override
            public void onPostExecute() {

            }

            @Override
            public void onResponseError(int code, String desc) {

            }

            @Override
            public void onTokenError(int code, String desc) {

            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onResponseSuccess(int code, String items) {
                mView.refreshSuccess();
            }
        });
    }
}

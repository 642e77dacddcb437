/*
 * Loads a list of service items through PropertyModel for an id and a type, then hands it to the
 * view's onSuccess. The loading dialog appears only when needLoading is true. At completion both
 * the dialog and the view's refresh state are cancelled. Errors reach the view's toast,
 * token-error and network-error hooks; clear cancels the pending request on the model.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PropertyModel;
import com.mellarex.cylc.model.bean.ServiceBean;
import com.mellarex.cylc.view.ISunView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class SunPresenter implements IBasePresenter{

    private final ISunView mView;
    private final PropertyModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public SunPresenter(ISunView view){
        mView = view;
        mModel = new PropertyModel();
    }

    /**
     * 获取阳光事项列表
     * @param needLoading 是否显示弹出框
     */
    public void requestList(final int id,int type, final boolean needLoading){
        mModel.requestList(id,type, new HttpRequestListener<List<ServiceBean>>() {
            @Override
            public void onPerExecute() {
                if (needLoading) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                // Both calls are made even when no dialog was shown, so a silent refresh still
                // ends its refresh state.
                mView.cancelLoadingDialog();
                mView.cancelRefresh();
            }

            @Override
            public void onResponseSuccess(int code, List<ServiceBean> items) {
                mView.onSuccess(items);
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
        });
    }
}

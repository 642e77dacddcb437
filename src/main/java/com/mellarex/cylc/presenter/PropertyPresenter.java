/*
 * Requests a list of ServiceBean entries by status and type through PropertyModel and reports the
 * results to an IPropertyView. Both the view and the model are final and assigned once in the
 * constructor. The anonymous listener passed to requestList maps success to onSuccess, error text
 * to a toast, token failures to tokenError and network failures to showNetErrorToast.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PropertyModel;
import com.mellarex.cylc.model.bean.ServiceBean;
import com.mellarex.cylc.view.IPropertyView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class PropertyPresenter implements IBasePresenter {

    private final IPropertyView mView;
    private final PropertyModel mModel;

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    public PropertyPresenter(final IPropertyView view) {
        this.mView = view;
        this.mModel = new PropertyModel();
    }

    public void requestList(int status,int type,final boolean b) {
        mModel.requestList(status,type, new HttpRequestListener<List<ServiceBean>>() {
            @Override
            public void onPerExecute() {
                // b gates only showing the dialog, for example false during a pull-to-refresh
                // reload. The completion callback cancels both the dialog and the refresh
                // indicator in every case.
                if (b)
                    mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                // Both calls run unconditionally, so a view reached with b false must handle a
                // dialog cancel when no dialog was shown.
                mView.cancelLoadingDialog();
                mView.cancelRefresh();
            }

            @Override
            public void onResponseError(int code, final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<ServiceBean> data) {
                mView.onSuccess(data);
            }
        });
    }




}

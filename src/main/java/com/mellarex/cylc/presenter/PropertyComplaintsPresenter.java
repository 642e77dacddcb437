/*
 * Loads complaint categories and submits a complaint through PropertyComplaintsModel, sending
 * every outcome to an IPropertyComplaintsView. Both requests show the loading dialog
 * unconditionally and cancel it in onPostExecute. Both show error text as a toast and route token
 * and network failures to their own view methods. clear cancels through the single model instance
 * that both methods share.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PropertyComplaintsModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.view.IPropertyComplaintsView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class PropertyComplaintsPresenter implements IBasePresenter {

    private IPropertyComplaintsView mView;
    private PropertyComplaintsModel mModel;

    public PropertyComplaintsPresenter(IPropertyComplaintsView view) {
        mView = view;
        mModel = new PropertyComplaintsModel();
    }

    /**
     * The type argument is passed straight to the model. The resulting KeyValueBean list goes to
     * requestTypeSuccess, which the view can use to fill its choices before calling submit.
     */
    public void requestComplaintsType(int type){
        mModel.requestComplaintsType(type, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestTypeSuccess(items);
            }
        });
    }


    /**
     * All seven arguments go to the model in the order they are received. imgs and convienceTime
     * are plain Strings here, so any encoding of several images or of a time is up to the caller.
     */
    public void submit(int property,String userName,String content,String imgs,String convienceTime,String cellName,int isPublic){
        mModel.submit(property, userName, content, imgs, convienceTime, cellName, isPublic, new HttpRequestListener<String>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onResponseError(final int code,final String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onTokenError(final int code, final String desc) {
                mView.tokenError();
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onResponseSuccess(int code, String items) {
                // The String payload is ignored, and the view receives only the success signal.
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        // Cancels through the model used by both requestComplaintsType and submit.
        mModel.cancelRequest();
    }
}

/*
 * Drives a repair-request form through one RepairPublishModel: requestType loads key/value options
 * for a type code and passes them to requestTypeSuccess, and submit posts the filled form and then
 * calls submitSuccess. Both requests follow the same callback pattern. A loading dialog is shown
 * at start and dismissed on finish, a response error shows the server's description as a toast, a
 * token error goes to tokenError and a connection failure to the network message. clear cancels
 * the model's pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.RepairPublishModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.view.IRepairPublishView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class RepairPublishPresenter implements IBasePresenter {
    private RepairPublishModel mModel;
    private IRepairPublishView mView;

    public RepairPublishPresenter(IRepairPublishView view) {
        mView=view;
        mModel=new RepairPublishModel();
    }

    /**
     * The type code goes to the model as given. The returned options are not kept here, so every
     * call makes a fresh request and the view receives a new list.
     */
    public void requestType(int type) {
        mModel.requestType(type, new HttpRequestListener<List<KeyValueBean>>() {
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
            public void onResponseSuccess(int code, List<KeyValueBean> items) {
                mView.requestTypeSuccess(items);
            }
        });
    }

    /**
     * All seven values go to the model unchanged, with no checks in this method, so any
     * required-field or format checks must happen before calling submit.
     */
    public void submit(int repairType,int requestType,String content,String address,String contact,String phone,
                       String photo){
        mModel.submit(repairType, requestType, content, address, contact, phone, photo, new HttpRequestListener<String>() {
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

            // The String body of a successful reply is not read; only the fact of success reaches
            // the view.
            @Override
            public void onResponseSuccess(int code, String items) {
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

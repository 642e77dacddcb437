/*
 * Sends a new address (name, phone, address) through AddressAddModel and maps the request's
 * callbacks onto IAddressAddView. The string returned on success is ignored, so the view learns
 * only that the save worked, through submitSuccess. Server errors appear as a toast of their
 * description, and token and network failures go to dedicated view hooks. clear cancels the
 * model's pending request.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.AddressAddModel;
import com.mellarex.cylc.view.IAddressAddView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 新增地址界面的P层
 */

public class AddressAddPresenter implements IBasePresenter {

    private IAddressAddView mView;
    private AddressAddModel mModel;

    public AddressAddPresenter(IAddressAddView view) {
        mView = view;
        mModel = new AddressAddModel();
    }

    /**
     * Nothing here checks for empty or malformed fields; all three values reach the model exactly
     * as the caller passes them.
     */
    public void submit(String name, String phone, String address) {
        mModel.submit(name, phone, address, new HttpRequestListener<String>() {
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
                mView.submitSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Sends a store application form through RequestStoreModel and closes the screen with
 * finishActivity once the server accepts it. A loading dialog covers the request. A response error
 * shows the server's description, a token error goes to tokenError and a connection failure to the
 * network message. In none of these error cases is the screen closed.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.RequestStoreModel;
import com.mellarex.cylc.view.IRequestStoreView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 描述：申请门店
 */
public class RequestStorePresenter implements IBasePresenter {
    private RequestStoreModel mModel;
    private IRequestStoreView mView;

    public RequestStorePresenter(IRequestStoreView view){
        mView=view;
        mModel=new RequestStoreModel();
    }

    /**
     * All seven Strings are forwarded unchanged in the order the model takes them. Because they
     * share one type, two swapped arguments would still compile but send the wrong fields.
     */
    public void submit(String title,String address,String name,String contact,String service,String account,String photo){
        mModel.submit(title, address, name, contact, service, account, photo, new HttpRequestListener<String>() {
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
                mView.finishActivity();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Handles one purchase for a goodsId and an AddressListBean through a single IntegralPayModel,
 * with three entry points. submit with a payType yields an Integer for submitSuccess.
 * createWechatOrder yields a WxBean for createWxOrderSuccess. createAlipayOrder yields an AliBean
 * for createAliOrderSuccess. All three show a loading dialog before the request, cancel it
 * afterwards, and send response, token and network errors to the view. refreshIntegral sends a
 * request with a Context and reacts to no outcome. clear() asks the shared model to cancel its
 * request.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.IntegralPayModel;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.IIntegralPayView;
import com.mellarex.cylc.web.HttpRequestListener;

public class IntegralPayPresenter implements IBasePresenter {

    private IIntegralPayView mView;
    private IntegralPayModel mModel;

    public IntegralPayPresenter(IIntegralPayView mView) {
        this.mView = mView;
        mModel = new IntegralPayModel();
    }

    /**
     * goodsId, addressBean and payType are forwarded to the model unchanged. The Integer delivered
     * on success goes straight to submitSuccess without being checked.
     */
    public void submit(int goodsId,AddressListBean addressBean,int payType){
        mModel.submit(goodsId, addressBean, payType, new HttpRequestListener<Integer>() {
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
            public void onResponseSuccess(int code, Integer items) {
                mView.submitSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }

    /**
     * Takes the same arguments and uses the same callback handling as createAlipayOrder. Only the
     * model method and the result bean differ, so the two paths must be kept in step when either
     * changes.
     */
    public void createWechatOrder(int goodsId,AddressListBean addressBean,int payId){
        mModel.createWechatOrder(goodsId, addressBean,payId, new HttpRequestListener<WxBean>() {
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
            public void onResponseSuccess(int code, WxBean items) {
                mView.createWxOrderSuccess(items);
            }
        });
    }

    /**
     * payId is passed through unchanged. The AliBean from a successful response goes to
     * createAliOrderSuccess as received.
     */
    public void createAlipayOrder(int goodsId,AddressListBean addressBean,int payId){
        mModel.createAlipayOrder(goodsId, addressBean,payId, new HttpRequestListener<AliBean>() {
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
            public void onResponseSuccess(int code, AliBean items) {
                mView.createAliOrderSuccess(items);
            }
        });
    }

    /**
     * All six callbacks are empty. No dialog is shown, no error is reported and the view is never
     * updated, so the caller gets no signal of success or failure. The Context is used only as an
     * argument to the model.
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

            }
        });
    }
}

/*
 * Drives a goods checkout through one GoodsPayModel: it loads the current delivery address,
 * creates an Alipay or WeChat Pay order, and reports payment completion to the server. Every
 * request shows a loading dialog unconditionally and hides it in the post-request callback. In
 * each method the error, token and network callbacks route to the same view messages. The order
 * calls hand an AliBean or WxBean to the view. Completion is reported through paySuccess or
 * wechatPaySuccess, and both end in the view's paySuccess.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.GoodsPayModel;
import com.mellarex.cylc.model.bean.AddressListBean;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.IGoodsPayView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 商品支付的Presenter
 *
 */
public class GoodsPayPresenter implements IBasePresenter {
    private IGoodsPayView mView;
    private GoodsPayModel mModel;

    public GoodsPayPresenter(IGoodsPayView view) {
        this.mView = view;
        mModel = new GoodsPayModel();
    }

    /**
     * Takes no arguments, so which address is current is decided by the model. The result reaches
     * setAddress as a single AddressListBean.
     */
    public void requestNowAddress() {
        mModel.requestNowAddress(new HttpRequestListener<AddressListBean>() {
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
            public void onResponseSuccess(int code, AddressListBean items) {
                // Passed to the view without a null check.
                mView.setAddress(items);
            }
        });
    }


    /**
     * The contact fields, address id, store id and goodsList go to the model unchanged. goodsList
     * is a single String built by the caller.
     */
    public void createAlipayOrder(String name, String phone, String address,
                                  int addressId, int storeId, String goodsList) {
        mModel.createAlipayOrder(name, phone, address,
                addressId, storeId, goodsList, new HttpRequestListener<AliBean>() {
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
                        // The AliBean reaches the view untouched; this presenter never inspects
                        // it.
                        mView.createAliOrderSuccess(items);
                    }
                });
    }

    /**
     * Takes the same arguments and handles callbacks the same way as createAlipayOrder. Only the
     * model call and the result type differ.
     */
    public void createWechatOrder(String name, String phone, String address,
                                  int addressId, int storeId, String goodsList) {
        mModel.createWechatOrder(name, phone, address,
                addressId, storeId, goodsList, new HttpRequestListener<WxBean>() {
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
                        // The WxBean goes to createWxOrderSuccess, the WeChat counterpart of
                        // createAliOrderSuccess.
                        mView.createWxOrderSuccess(items);
                    }
                });
    }

    /**
     * Reports a finished payment for orderNo. type is forwarded to the model and not read here,
     * and on success the view's paySuccess runs.
     */
    public void paySuccess(int type, String orderNo) {
        mModel.paySuccess(type, orderNo, new HttpRequestListener<String>() {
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
                mView.paySuccess();
            }
        });
    }

    /**
     * Mirrors paySuccess but calls the model's wechatPaySuccess. Both end in the same view
     * callback, so the view cannot tell which path succeeded.
     */
    public void wechatPaySuccess(int type, String orderNo) {
        mModel.wechatPaySuccess(type, orderNo, new HttpRequestListener<String>() {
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
                mView.paySuccess();
            }
        });
    }

    @Override
    public void clear() {
        // A single model backs all five requests, so this one call is the presenter's only cleanup
        // for every one of them.
        mModel.cancelRequest();
    }
}

/*
 * Links the payment detail view to WeiDetailModel. Each public method starts one model request and
 * turns its callbacks into view calls. Every request shows the loading dialog when it starts and
 * cancels it when it ends. A response error becomes a toast of its text, a token error calls
 * tokenError, and a network failure shows the network toast, so only the success branch differs
 * between methods. No order between the methods is enforced.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.WeiDetailModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.WeiDetailBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.IWeiDetailView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 缴费详情
 */

public class WeiDetailPresenter implements IBasePresenter {

    /**
     * Receives every callback result. It is held for the presenter's whole life; clear does not
     * release it.
     */
    private IWeiDetailView mView;
    /**
     * Created in the constructor, so each presenter has its own model, and clear cancels through
     * that one instance.
     */
    private WeiDetailModel mModel;

    public WeiDetailPresenter(IWeiDetailView view) {
        mView = view;
        mModel = new WeiDetailModel();
    }

    /**
     * Loads the detail for id. On success the WeiDetailBean goes to initUI with no null check, so
     * the view gets whatever the model delivers.
     */
    public void requestDetail(int id) {
        mModel.requestDetail(id, new HttpRequestListener<WeiDetailBean>() {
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
            public void onResponseSuccess(int code, WeiDetailBean items) {
                mView.initUI(items);
            }
        });
    }

    /**
     * Asks for an Alipay order for id and passes the AliBean to createAliOrderSuccess. The
     * presenter starts no payment itself; it only hands the bean on.
     */
    public void createAliOrder(int id) {
        mModel.createAliOrder(id, new HttpRequestListener<AliBean>() {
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
     * Same flow as createAliOrder, but for a WeChat Pay order: the WxBean reaches
     * createWxOrderSuccess unchanged.
     */
    public void createWxOrder(int id) {
        mModel.createWxOrder(id, new HttpRequestListener<WxBean>() {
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

    /** Reports a paid bill; the view hears of the payment once the server has it. */
    public void paySuccess(String orderNo) {
        mModel.paySuccess(orderNo, new HttpRequestListener<String>() {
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
     * Cancels the model's pending requests. Call it when the view is torn down, because the
     * callbacks above use mView without checking that it is still showing.
     */
    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

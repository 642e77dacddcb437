/*
 * Creates group-buy payment orders through GroupBuyDetailModel, either WeChat Pay or Alipay, and
 * hands the returned payment data to the view. Both methods pass the same arguments to the model
 * and route the loading, error, token and network callbacks identically. Only the model method and
 * the success view call differ. clear cancels the model's request.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.GroupBuyDetailModel;
import com.mellarex.cylc.model.bean.AliBean;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.model.bean.WxBean;
import com.mellarex.cylc.view.IGroupBuyDetailSecondView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 团购详情第二个Fragment的Presenter
 *
 */
public class GroupBuyDetailSecondPresenter implements IBasePresenter {
    private IGroupBuyDetailSecondView mView;
    private GroupBuyDetailModel mModel;

    public GroupBuyDetailSecondPresenter(IGroupBuyDetailSecondView view) {
        this.mView = view;
        mModel = new GroupBuyDetailModel();
    }

    /**
     * The context, GroupBuyListBean, contact details, type and pushId are all forwarded to the
     * model unchanged; this presenter reads none of them.
     */
    public void createWechatOrder(Context context, GroupBuyListBean bean, String phone, String name, String address, int type, String pushId) {
        mModel.createWechatOrder(context, bean, phone, name, address, type, pushId, new HttpRequestListener<WxBean>() {
            @Override
            public void onPerExecute() {
                // Shown unconditionally for order creation; the post-request callback hides it.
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
                // The WxBean reaches the view untouched.
                mView.createWxOrderSuccess(items);
            }
        });
    }

    /**
     * The argument order matches createWechatOrder exactly, with phone before name. This differs
     * from GoodsPayPresenter, where name comes first.
     */
    public void createAlipayOrder(Context context, GroupBuyListBean bean, String phone, String name, String address, int type, String pushId) {
        mModel.createAlipayOrder(context, bean, phone, name, address, type, pushId, new HttpRequestListener<AliBean>() {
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
                // The AliBean goes to createAliOrderSuccess without inspection.
                mView.createAliOrderSuccess(items);
            }
        });
    }

    @Override
    public void clear() {
        // One model serves both order calls, so this is the only cleanup for either.
        mModel.cancelRequest();
    }
}

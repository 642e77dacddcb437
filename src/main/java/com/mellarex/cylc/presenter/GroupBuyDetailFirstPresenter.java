/*
 * Loads a group-buy item's details from GroupBuyDetailModel, shows its image pager and fields, and
 * keeps the response in bean. getBean reads that stored response, so requestDetailInfo must have
 * succeeded first; until then bean is null.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.GroupBuyDetailModel;
import com.mellarex.cylc.model.bean.GroupBuyDetailFirstBean;
import com.mellarex.cylc.model.bean.GroupBuyListBean;
import com.mellarex.cylc.view.IGroupBuyDetailFirstView;
import com.mellarex.cylc.web.HttpRequestListener;

/**
 * 团购详情第一个Fragment的Presenter
 *
 */
public class GroupBuyDetailFirstPresenter implements IBasePresenter {
    private IGroupBuyDetailFirstView mView;
    private GroupBuyDetailModel mModel;
    /**
     * Written only by the success callback and read only by getBean.
     */
    private GroupBuyDetailFirstBean bean;

    /**
     * Before returning the wrapped GroupBuyListBean, sets its thumb to the first image URL when
     * the URL list is non-empty. With no URLs the thumb is left as it was.
     */
    public GroupBuyListBean getBean() {
        if (bean.getUrls() != null && bean.getUrls().size() > 0) {
            bean.getBean().setThumb(bean.getUrls().get(0));
        }
        return bean.getBean();
    }

    public GroupBuyDetailFirstPresenter(IGroupBuyDetailFirstView view) {
        this.mView = view;
        mModel = new GroupBuyDetailModel();
    }


    public void requestDetailInfo(int id) {
        mModel.requestFirs(id, new HttpRequestListener<GroupBuyDetailFirstBean>() {
            @Override
            public void onPerExecute() {
                mView.showLoadingDialog();
            }

            @Override
            public void onResponseSuccess(int code, GroupBuyDetailFirstBean items) {
                // The pager is set up only when there are URLs, but initUI runs either way.
                if (items.getUrls() != null && items.getUrls().size() > 0) {
                    mView.initViewPager(items.getUrls());
                }
                mView.initUI(items);

                // Stored after the view is updated, so getBean reflects the latest successful
                // detail.
                bean = items;
            }

            @Override
            public void onResponseError(int code, String desc) {
                mView.showToast(desc);
            }

            @Override
            public void onNetworkError() {
                mView.showNetErrorToast();
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
            }

            @Override
            public void onTokenError(int code, String desc) {
                mView.tokenError();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

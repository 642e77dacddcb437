/*
 * Lists regions and switches the current region through RegionListModel, reporting to an
 * IRegionListView. requestRegionList fills the view through setList and ends a refresh, and
 * changeRegion signals success without passing any data. Both requests share one model instance,
 * which is the one clear cancels.
 */
package com.mellarex.cylc.presenter;

import android.content.Context;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.RegionListModel;
import com.mellarex.cylc.model.bean.RegionListBean;
import com.mellarex.cylc.view.IRegionListView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class RegionListPresenter implements IBasePresenter {

    private IRegionListView mView;
    private RegionListModel mModel;

    public RegionListPresenter(IRegionListView view) {
        mView = view;
        mModel = new RegionListModel();
    }

    /**
     * needLoading must be final so the anonymous listener can read it. It only decides whether the
     * dialog appears, and the completion callback cancels it regardless.
     */
    public void requestRegionList(final boolean needLoading){
        mModel.requestList(new HttpRequestListener<List<RegionListBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // Runs after every list request, so the view's refresh indicator is ended whether
                // the request succeeded or failed.
                mView.onRefreshComplete();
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
            public void onResponseSuccess(int code, List<RegionListBean> items) {
                mView.setList(items);
            }
        });
    }

    /**
     * The region id and a Context go to the model. The Context is passed only to the model and is
     * not kept by this presenter.
     */
    public void changeRegion(int id,Context context){
        mModel.changeRegion(id, context, new HttpRequestListener<String>() {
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
                // The String response is dropped, and changeRegionSuccess gets no arguments, so
                // the view must already know which id it asked for.
                mView.changeRegionSuccess();
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

/*
 * Looks up KeyValueBean entries by inquireType, codeId and code through PerfectUserInfoModel's
 * requestRegion and passes them to an IRegionView through setList. The dialog is optional, and the
 * completion callback cancels it and signals refreshComplete. clear cancels this presenter's own
 * model instance only.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PerfectUserInfoModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.view.IRegionView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class RegionPresenter implements IBasePresenter {

    private IRegionView mView;
    private PerfectUserInfoModel mModel;

    public RegionPresenter(IRegionView view) {
        mView = view;
        mModel = new PerfectUserInfoModel();
    }

    /**
     * needLoading is not declared final, yet the anonymous listener reads it. This compiles only
     * because the parameter is effectively final (Java 8 or later), so assigning to it anywhere in
     * this method would break the build.
     */
    public void requestRegion(int inquireType, int codeId, String code, boolean needLoading){
        mModel.requestRegion(inquireType,codeId,code, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                if(needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
                // Runs after every request whatever needLoading was, so the view must accept
                // refreshComplete when no refresh was started.
                mView.refreshComplete();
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
                mView.setList(items);
            }
        });
    }

    @Override
    public void clear() {
        mModel.cancelRequest();
    }
}

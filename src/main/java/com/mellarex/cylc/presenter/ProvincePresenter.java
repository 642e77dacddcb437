/*
 * Fetches KeyValueBean entries for a codeType and code, and hands them to an IProvinceView through
 * setList. It reuses PerfectUserInfoModel through that model's requestProvince method, so it
 * shares that model's request code but not its instance with PerfectUserInfoPresenter. clear
 * cancels only this presenter's model.
 */
package com.mellarex.cylc.presenter;

import com.mellarex.cylc.base.IBasePresenter;
import com.mellarex.cylc.model.PerfectUserInfoModel;
import com.mellarex.cylc.model.bean.KeyValueBean;
import com.mellarex.cylc.view.IProvinceView;
import com.mellarex.cylc.web.HttpRequestListener;

import java.util.List;

public class ProvincePresenter implements IBasePresenter {

    private IProvinceView mView;
    /**
     * Each presenter creates its own PerfectUserInfoModel, so cancelling here does not touch
     * requests started by other presenters.
     */
    private PerfectUserInfoModel mModel;

    public ProvincePresenter(IProvinceView view) {
        mView = view;
        mModel = new PerfectUserInfoModel();
    }

    public void requestProvince(int codeType,String code,final boolean needLoading){
        mModel.requestProvince(codeType,code, new HttpRequestListener<List<KeyValueBean>>() {
            @Override
            public void onPerExecute() {
                // The needLoading flag controls only whether the dialog is shown. onPostExecute
                // still calls both cancelLoadingDialog and refreshComplete whatever its value.
                if(needLoading){
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onPostExecute() {
                mView.cancelLoadingDialog();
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
